/*
 * Reacts to connectivity broadcasts by working out the active network's transport and reducing it
 * to a numeric code, then to a NetworkStatus. For CONNECTIVITY_ACTION, that status is posted on
 * the default EventBus. If the Context-level availability check also passes, a remote ad config
 * fetch may be started. A null context skips all of this work.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.networkconnectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import ads.AdConfig
import ads.NoOpAction
import app.common.isNetworkAvailable
import app.connectivity.NetworkStatusHolder
import org.greenrobot.eventbus.EventBus

class NetworkChangeReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context?, intent: Intent) {
    context?.apply {
      // first check to see if the version of android on the device
      // is marshmallow or greater
      // status codes: 1 = wifi, 2 = mobile, 3 = ethernet, 0 = not connected
      val networkConnectionStatus: Int
      val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

      // From API 23 the transport is read from NetworkCapabilities; older devices use the
      // deprecated NetworkInfo type. Both paths yield 0 when there is no active network.
      networkConnectionStatus = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val activeNetwork: Network? = connectivityManager.activeNetwork
        when {
          activeNetwork != null -> {
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            when {
              capabilities != null -> {
                when {
                  // The checks run in order, so a network that reports both Wi-Fi and cellular
                  // transports is classified as Wi-Fi (1).
                  capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    1
                  }
                  capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    2
                  }
                  capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    3
                  }
                  else -> {
                    0
                  }
                }
              }
              else             -> {
                0
              }
            }

          }
          else               -> {
            0
          }
        }
      } else {
        // if it is lower than marshmallow
        val networkInfo = connectivityManager.activeNetworkInfo

        when {
          networkInfo != null -> {
            when (networkInfo.type) {
              ConnectivityManager.TYPE_MOBILE   -> 2
              ConnectivityManager.TYPE_WIFI     -> 1
              ConnectivityManager.TYPE_ETHERNET -> 3
              else                              -> 0
            }
          }
          else                -> {
            0
          }
        }
      }

      // Ethernet (3) is reported as NETWORK_STATUS_WIFI, so subscribers cannot tell it apart from
      // Wi-Fi.
      val networkStatus = when (networkConnectionStatus) {
        1 -> {
          NetworkStatus.NETWORK_STATUS_WIFI
        }
        2 -> {
          NetworkStatus.NETWORK_STATUS_MOBILE
        }
        3 -> {
          NetworkStatus.NETWORK_STATUS_WIFI
        }
        else -> {
          NetworkStatus.NETWORK_STATUS_NOT_CONNECTED
        }
      }

      "Network change $networkStatus"

      val stacktrace = Throwable().stackTrace[1]

      // The status is computed for any action, but it is posted and acted on only for
      // CONNECTIVITY_ACTION.
      when (intent.action) {
        ConnectivityManager.CONNECTIVITY_ACTION -> {
          EventBus.getDefault().post(NetworkStatusHolder(networkStatus))
          // Availability here comes from the Context extension rather than from the status
          // computed above.
          if (isNetworkAvailable()) {
            AdConfig.instance.apply {
              // A remote config fetch starts only when isFirstFetch() is false, and its completion
              // callback does nothing.
              if (!isFirstFetch()) {
                fetchRemoteConfig { NoOpAction.INSTANCE.invoke() }
              }
            }
          }
        }
      }
    }

  }

}

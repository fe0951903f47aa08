/*
 * Helpers for Android `Context` and `Activity`: unit and theme lookups, screen metrics, keyboard
 * hiding, connectivity checks, the rating prompt, opening the store page, sharing audio, and
 * posting work to the main thread. The functions share no state of their own. `showRateDialog`
 * reads and resets counters held in the app's preference singletons, and it gates the prompt on a
 * threshold from `AdConfig`.
 */
@file:JvmName("ContextExtensionsKt")

package app.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import app.dialog.RateDialog
import app.repository.ActivityLauncher
import com.veldetro.eto.mixidownloader.R
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences
import ads.AdConfig
import java.io.File
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.AppPreferences

/**
 * `applyDimension` with DIP multiplies by the display density, so 16dp at density 2.0 gives 32f
 * pixels.
 */
fun Context.dpToPx(dp: Float) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/**
 * Returns the raw `data` of the resolved attribute. This is an ARGB value for colour attributes.
 * When `resolveRefs` is true, references are followed to their final value.
 */
@ColorInt
fun Context.getThemeAttrData(
    @AttrRes attrRes: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    theme.resolveAttribute(attrRes, typedValue, resolveRefs)
    return typedValue.data
}

@DrawableRes
fun Context.getDrawableResourceId(nameRes: String): Int? {
    // `getIdentifier` returns 0 for an unknown name, and this is turned into null.
    val drawableResourceId = resources.getIdentifier(nameRes, "drawable", packageName)
    return if (drawableResourceId == 0) null else drawableResourceId
}

fun Context.getDisplayHeight() = resources.displayMetrics.heightPixels
fun Context.getDisplayWidth() = resources.displayMetrics.widthPixels
/**
 * Returns 0 in three cases: the framework lacks the config flag, the flag says no navigation bar
 * is shown, or the height dimension is missing.
 */
fun Context.getNavigationBarHeight(): Int {
    var result = 0
    val hasMenuKey: Int = resources.getIdentifier("config_showNavigationBar", "bool", "android")
    if (hasMenuKey > 0) {
        result = if (resources.getBoolean(hasMenuKey)) {
            val id: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (id > 0) resources.getDimensionPixelSize(id) else 0
        } else {
            0
        }
    }

    return result
}

fun Activity.hideKeyboard() {
    val imm: InputMethodManager =
        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view = currentFocus
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
        view = View(this)
    }
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun hideKeyboardIfActivity(context: Context) {
    (context as? Activity)?.let {
        it.hideKeyboard()
    }
}

/**
 * Counts the device online only when the active network uses Wi-Fi, cellular or Ethernet. A null
 * connectivity manager or no active network gives false.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager: ConnectivityManager? =
        (this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network: Network? = connectivityManager?.activeNetwork
        val capabilities = connectivityManager?.getNetworkCapabilities(network)

        return when {
            capabilities == null -> {
                false
            }

            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    } else {
        // Below API 23 it falls back to the deprecated `NetworkInfo`, and only the Wi-Fi and
        // mobile types count.
        @Suppress("DEPRECATION")
        val networkInfo = connectivityManager?.activeNetworkInfo
        @Suppress("DEPRECATION")
        return when {
            networkInfo == null -> false
            networkInfo.type == ConnectivityManager.TYPE_WIFI -> true
            networkInfo.type == ConnectivityManager.TYPE_MOBILE -> true
            else -> false
        }
    }
}


/**
 * With `force`, the dialog always shows, the download counter is reset, and `onRate` gets true.
 * Otherwise it shows only when the download count strictly exceeds `rateOfItem` and auto-show is
 * enabled (default true). For example, with `rateOfItem` 3, a count of 4 shows the dialog but 3
 * does not. When the dialog shows, `onOpenRate` is handed to its actions. When it is skipped,
 * `onOpenRate` runs at once, so the caller still proceeds.
 */
fun Activity.showRateDialog(
    force: Boolean = false,
    onRate: (Boolean) -> Unit = {},
    onOpenRate: () -> Unit = {},
) {
    if (force) {
        RateDialog.showRateDialog(
            this,
            PermissionCheckAction(this, onOpenRate),
            InvokeCallbackAction(onOpenRate)
        )
        AppPreferences.getInstance().put("key_count_file_download", 0)
        onRate.invoke(true)
    } else {
        val downloadCount = PlayerPreferences.INSTANCE.downloadCount
        if (downloadCount > AdConfig.instance.rateOfItem &&
            AppPreferences.getInstance().get("key_auto_show_rate", Boolean::class.java, true)
        ) {
            AppPreferences.getInstance().put("key_count_file_download", 0)
            RateDialog.showRateDialog(
                this,
                PermissionCheckCopyAction(this, onOpenRate),
                InvokeCallbackWrapper(onOpenRate)
            )
            onRate.invoke(true)
        } else {
            onRate.invoke(false)
            onOpenRate.invoke()
        }
    }
}

/**
 * Builds a `market:` URI for this app's own package. If no installed app handles it, startActivity
 * throws `ActivityNotFoundException`, which becomes a short toast.
 */
fun Context.openMarketPage() {
    val uri = Uri.parse("market://details?id=${packageName}")
    val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
    try {
        startActivity(myAppLinkToMarket)
    } catch (e: ActivityNotFoundException) {
        Toasts.Companion.showText(
            this, getString(R.string.fairy_common_unable_find_market), ToastDuration.SHORT
        )
    }
}

/**
 * Any failure here ends in the generic error toast. That includes a null `context.context` hitting
 * `!!`, or a path the provider cannot map.
 */
fun shareAudioFile(context: ActivityLauncher, source: String) {
    try {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "audio/*"
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            shareIntent.putExtra(
                Intent.EXTRA_STREAM, Uri.fromFile(File(source))
            )
        } else {
            // From API 24 the file is shared as a `FileProvider` content URI instead of a `file:`
            // URI. The read-grant flag lets the receiving app open it.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    context.context!!,
                    "com.veldetro.eto.mixidownloader.fileProvider",
                    File(source)
                )
            )
        }
        context.startActivity(Intent.createChooser(shareIntent, "Share"))
    } catch (ex: Exception) {
        Toasts.Companion.showResource(
            context.context,
            R.string.fairy_generic_error,
            ToastDuration.SHORT
        )
    }
}

/**
 * Each call creates a new `Handler` on the main looper, so the runnable runs on the UI thread
 * after pending messages.
 */
fun postOnMainThread(runnable: Runnable) {
    Handler(Looper.getMainLooper()).post(runnable)
}

fun postOnMainThreadDelayed(millis: Long, runnable: Runnable) {
    Handler(Looper.getMainLooper()).postDelayed(runnable, millis)
}

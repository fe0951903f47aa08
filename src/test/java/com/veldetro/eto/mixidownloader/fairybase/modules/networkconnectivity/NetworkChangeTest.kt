/*
 * Checks that a connectivity broadcast makes the app post a NetworkStatusHolder on the default
 * EventBus, carrying the status that matches the active network's capabilities. The test registers
 * itself as a subscriber and replaces the shadowed capabilities of the active network. It then
 * sends the broadcast and runs the main looper before comparing the recorded statuses.
 * Capabilities with no transport are expected to give NOT_CONNECTED, and a WiFi transport to give
 * WIFI.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.networkconnectivity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.connectivity.NetworkStatusHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkChangeTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val connectivity get() = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Filled by onNetwork in arrival order; the first assertion compares the whole list, so any
     * extra event before it fails the test.
     */
    private val statuses = ArrayList<NetworkStatus>()

    @Subscribe
    fun onNetwork(event: NetworkStatusHolder) {
        statuses.add(event.networkStatus)
    }

    @After
    fun tearDown() {
        // The default bus is a static singleton, so without this the registration would outlive
        // the test.
        EventBus.getDefault().unregister(this)
    }

    private fun connectivityChanges() {
        @Suppress("DEPRECATION")
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).setPackage(app.packageName))
        // The receiver runs on the main looper, which Robolectric only runs when idled, so the
        // event is posted before the next assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun losingTheNetworkAndGettingWifiBackAreTold() {
        EventBus.getDefault().register(this)
        // The test relies on Robolectric's default connectivity having an active network; only
        // that network's capabilities change below.
        val network = connectivity.activeNetwork!!

        // the network is still there but carries nothing
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        connectivityChanges()
        assertEquals(listOf(NetworkStatus.NETWORK_STATUS_NOT_CONNECTED), statuses)

        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(network, wifi)
        connectivityChanges()
        assertEquals(NetworkStatus.NETWORK_STATUS_WIFI, statuses.last())
    }
}

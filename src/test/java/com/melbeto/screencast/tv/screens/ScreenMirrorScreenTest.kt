/*
 * Checks the screen-mirror screen against the network set through network(). On cellular the
 * no-Wi-Fi image shows and Next opens the system cast settings. On Wi-Fi a newly launched screen
 * hides that image.
 */
package com.melbeto.screencast.tv.screens

import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import com.melbeto.screencast.tv.R
import org.junit.Assert.assertEquals
import org.junit.Test

class ScreenMirrorScreenTest : ScreenTest() {
    @Test
    fun noWifiShowsItsImageAndNextOpensCastSettings() {
        network(NetworkCapabilities.TRANSPORT_CELLULAR)
        val main = main(R.id.rll_fragment_home__screenMirrorContainer)
        assertEquals(View.VISIBLE, main.find<View>(R.id.imv_fragment_screen_mirror__noWifi).visibility)
        main.click(R.id.btn_fragment_screen_mirror__next)
        assertEquals(Settings.ACTION_CAST_SETTINGS, startedActivity().action)

        network(NetworkCapabilities.TRANSPORT_WIFI)
        // A second main screen is launched after the switch, so this screen is built while Wi-Fi
        // is reported.
        val onWifi = main(R.id.rll_fragment_home__screenMirrorContainer)
        assertEquals(View.GONE, onWifi.find<View>(R.id.imv_fragment_screen_mirror__noWifi).visibility)
    }
}

/*
 * Screen-mirroring entry that opens the system cast settings, or the wireless settings where the
 * device has none. Each time the screen resumes, it switches between the main image and a no-Wi-Fi
 * icon.
 */
package com.melbeto.screencast.tv.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import app.binding.ScreenMirrorBindingBase
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.base.BaseFragment

/** Mirroring runs through Android's own cast settings; without Wi-Fi the screen says so. */
class ScreenMirrorFragment : BaseFragment<ScreenMirrorBindingBase>(R.layout.fragment_screen_mirror) {
    override fun initView() = with(binding) {
        backButton.setOnClickListener { back() }
        nextButton.setOnClickListener {
            // Some devices have no activity for ACTION_CAST_SETTINGS; the wireless settings are
            // the fallback.
            try {
                startActivity(Intent(Settings.ACTION_CAST_SETTINGS))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
        }
        loadScreenAd(nativeAdContainer, shimmerLayout, adContainer)
    }

    /**
     * Checked on every resume, so coming back from the settings shows the new Wi-Fi state.
     */
    override fun onResume() {
        super.onResume()
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network or no capabilities counts as no Wi-Fi.
        val wifi = cm.getNetworkCapabilities(cm.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        binding.noWifiIcon.visibility = if (wifi) View.GONE else View.VISIBLE
        binding.mainImage.visibility = if (wifi) View.VISIBLE else View.GONE
    }
}

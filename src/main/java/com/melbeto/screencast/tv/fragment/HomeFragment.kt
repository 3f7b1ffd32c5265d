/*
 * Home screen that opens the media-type, screen-mirror, settings and premium screens with open(),
 * shows the rate dialog, and starts loading its screen ad into the native ad and shimmer
 * containers.
 */
package com.melbeto.screencast.tv.fragment

import app.binding.HomeBase
import app.dialog.RateAppDialog
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.base.BaseFragment

class HomeFragment : BaseFragment<HomeBase>(R.layout.fragment_home) {
    override fun initView() = with(binding) {
        castMediaContainer.setOnClickListener { open(MediaTypeFragment()) }
        screenMirrorContainer.setOnClickListener { open(ScreenMirrorFragment()) }
        settingButton.setOnClickListener { open(SettingFragment()) }
        premiumButton.setOnClickListener { open(PremiumFragment()) }
        rateAppIcon.setOnClickListener { RateAppDialog(requireActivity()).show() }
        loadScreenAd(nativeAdContainer, shimmerContainer, shimmerContainer, nativeAdContainer)
    }
}

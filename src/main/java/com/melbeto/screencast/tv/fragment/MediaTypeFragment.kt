/*
 * Chooser between photo, video, audio and web-video casting, each opened with open(); its connect
 * button is wired by bindConnectButton.
 */
package com.melbeto.screencast.tv.fragment

import app.binding.FragmentMediaTypeBinding
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.base.BaseFragment

class MediaTypeFragment : BaseFragment<FragmentMediaTypeBinding>(R.layout.fragment_media_type) {
    override fun initView() = with(binding) {
        backButton.setOnClickListener { back() }
        bindConnectButton(connectStatsButton)
        photoContainer.setOnClickListener { open(PhotoFragment()) }
        videoContainer.setOnClickListener { open(VideoFragment()) }
        audioContainer.setOnClickListener { open(AudioFragment()) }
        webVideoContainer.setOnClickListener { open(WebVideoFragment()) }
    }
}

/*
 * Web-video screen. search() trims the typed link and accepts it only when it is an http(s) URL
 * matching WEB_URL. An accepted link shows its last path segment and host in the result card;
 * otherwise the no-result text shows. Cast sends the link stored by the last search to the casting
 * service.
 */
package com.melbeto.screencast.tv.fragment

import android.net.Uri
import android.util.Patterns
import android.view.View
import android.webkit.URLUtil
import app.binding.FragmentTypeWebVideoBindingBase
import app.dialog.GuideDialog
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.base.BaseFragment

/** A video link typed or pasted in; search shows it as the result, and cast sends it to the TV. */
class WebVideoFragment : BaseFragment<FragmentTypeWebVideoBindingBase>(R.layout.fragment_type_web_video) {
    /**
     * Set by every search, accepted or not; empty before the first search, and that is what cast
     * sends then.
     */
    private var link = ""

    override fun initView() = with(binding) {
        backButton.setOnClickListener { back() }
        bindConnectButton(connectStatsButton)
        helpButton.setOnClickListener { GuideDialog(requireActivity()).show() }
        guideCard.setOnClickListener { GuideDialog(requireActivity()).show() }
        searchButton.setOnClickListener { search() }
        castButton.setOnClickListener { sendToService("action_cast_web_video") { putExtra("url", link) } }
        loadScreenAd(nativeAdContainer, shimmerLayout, adContainer)
    }

    private fun search() = with(binding) {
        link = linkInput.text.toString().trim()
        // isNetworkUrl requires an http or https scheme, and WEB_URL must match the whole link.
        val found = URLUtil.isNetworkUrl(link) && Patterns.WEB_URL.matcher(link).matches()
        resultContainer.visibility = if (found) View.VISIBLE else View.GONE
        noVideoResultText.visibility = if (found) View.GONE else View.VISIBLE
        if (found) {
            val uri = Uri.parse(link)
            // A link ending in /v/clip.mp4 shows clip.mp4; with no path segment the whole link is
            // shown.
            videoNameText.text = uri.lastPathSegment ?: link
            videoViewerText.text = uri.host
        }
    }
}

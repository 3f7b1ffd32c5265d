/*
 * Video browser that works like the photo screen: an album list, then one album's videos in the
 * shared three-column grid. Pages of PAGE (20) are appended at the bottom. closeAlbum makes back
 * return to the albums while an album is open. A tap sends the single tapped video to the casting
 * service. Ads in the list come from showNativeAd.
 */
package com.melbeto.screencast.tv.fragment

import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.AlbumVideoAdapter
import adapter.VideoListAdapter
import app.binding.AbstractPhotoListBinding
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.base.BaseFragment
import com.melbeto.screencast.tv.model.AlbumVideoModel
import com.melbeto.screencast.tv.model.VideoModel
import util.MediaScanner

/** The video albums, then the chosen album's videos, a page at a time; a tap casts the video. */
class VideoFragment : BaseFragment<AbstractPhotoListBinding>(R.layout.fragment_type_video), VideoListAdapter.VideoClickListener {
    /**
     * Null until an album is opened; the scroll listener does nothing while it is null.
     */
    private var album: AlbumVideoModel? = null
    /**
     * Given to VideoListAdapter in openAlbum; its size is where the next page starts.
     */
    private val videos = ArrayList<VideoModel>()
    /**
     * Disabled until openAlbum; showAlbums disables it again.
     */
    private val closeAlbum = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = showAlbums()
    }
    private lateinit var title: CharSequence

    override fun initView() = with(binding) {
        title = selectAlbum.text
        back.setOnClickListener { back() }
        bindConnectButton(connectStats)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, closeAlbum)
        albumList.layoutManager = LinearLayoutManager(requireContext())
        recyclerList.layoutManager = PhotoFragment.gridOf(recyclerList)
        recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // Videos past those in the list: 45 in the album with 20 loaded leaves 25, of
                // which 20 are appended.
                val rest = album?.listVideo?.drop(videos.size) ?: return
                if (!view.canScrollVertically(1) && rest.isNotEmpty()) {
                    (view.adapter as VideoListAdapter).appendVideos(ArrayList(rest.take(PAGE)))
                }
            }
        })
        loadWithPermission {
            val albums = MediaScanner.loadVideoAlbums(requireContext())
            noVideo.visibility = if (albums.isEmpty()) View.VISIBLE else View.GONE
            albumList.adapter = AlbumVideoAdapter(requireContext(), albums) { openAlbum(it) }
            showAlbums()
        }
    }

    /**
     * Restarts at the first page with a new adapter on every album opened.
     */
    private fun openAlbum(chosen: AlbumVideoModel) = with(binding) {
        album = chosen
        videos.clear()
        videos.addAll(chosen.listVideo.take(PAGE))
        recyclerList.adapter = VideoListAdapter(requireContext(), videos, this@VideoFragment)
        selectAlbum.text = chosen.nameAlbum
        albumList.visibility = View.GONE
        recyclerList.visibility = View.VISIBLE
        closeAlbum.isEnabled = true
    }

    private fun showAlbums(): Unit = with(binding) {
        selectAlbum.text = title
        albumList.visibility = View.VISIBLE
        recyclerList.visibility = View.GONE
        closeAlbum.isEnabled = false
    }

    /**
     * Unlike photos, only the tapped video is sent.
     */
    override fun onVideoClick(video: VideoModel) = sendToService("action_cast_video") { putExtra("video", video) }

    override fun showAd(parent: ViewGroup, callback: BaseFragment.AdCallback) = showNativeAd(parent, callback)

    companion object {
        const val PAGE = 20
    }
}

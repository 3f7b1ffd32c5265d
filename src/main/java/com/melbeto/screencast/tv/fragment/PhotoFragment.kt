/*
 * Photo browser with two states on one screen: the album list, and a three-column grid of one
 * album's photos. openAlbum() switches to the grid and enables closeAlbum; showAlbums() switches
 * back and disables it. While an album is open, the system back button therefore only returns to
 * the albums. The grid starts with PAGE photos, and the scroll listener appends the next page at
 * the bottom. A tap sends the whole album and the tapped position to the casting service.
 */
package com.melbeto.screencast.tv.fragment

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.AlbumPhotoAdapter
import adapter.PhotoAdapter
import app.binding.AbstractFragmentTypePhotoBinding
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.base.BaseFragment
import com.melbeto.screencast.tv.model.AlbumPhotoModel
import com.melbeto.screencast.tv.model.PhotoModel
import util.MediaScanner

/** The photo albums, then the chosen album's photos, a page at a time; a tap casts the photo. */
class PhotoFragment : BaseFragment<AbstractFragmentTypePhotoBinding>(R.layout.fragment_type_photo), PhotoAdapter.Listener {
    /**
     * Null until an album is opened; while null the scroll listener does nothing.
     */
    private var album: AlbumPhotoModel? = null
    /**
     * Given to PhotoAdapter in openAlbum; its size is where the next page starts.
     */
    private val photos = ArrayList<PhotoModel>()
    /**
     * Created disabled, so back leaves the screen until an album is opened.
     */
    private val closeAlbum = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = showAlbums()
    }
    /**
     * The header's text from the layout, put back by showAlbums after an album name replaced it.
     */
    private lateinit var title: CharSequence

    override fun initView() = with(binding) {
        title = selectAlbum.text
        back.setOnClickListener { back() }
        bindConnectButton(connectStats)
        // Bound to the view's lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, closeAlbum)
        albumList.layoutManager = LinearLayoutManager(requireContext())
        recyclerList.layoutManager = gridOf(recyclerList)
        recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // Photos past those in the list: an album of 250 with 100 loaded leaves 150, of
                // which the next 100 are appended.
                val rest = album?.photoList?.drop(photos.size) ?: return
                // canScrollVertically(1) is false only at the bottom, so the next page loads when
                // the end is reached.
                if (!view.canScrollVertically(1) && rest.isNotEmpty()) {
                    (view.adapter as PhotoAdapter).addPhotos(ArrayList(rest.take(PAGE)))
                }
            }
        })
        loadWithPermission {
            val albums = MediaScanner.loadPhotoAlbums(requireContext())
            noPhoto.visibility = if (albums.isEmpty()) View.VISIBLE else View.GONE
            albumList.adapter = AlbumPhotoAdapter(requireContext(), albums) { openAlbum(it) }
            showAlbums()
        }
    }

    /**
     * Restarts at the first page and sets a new adapter, so nothing from a previously opened album
     * remains.
     */
    private fun openAlbum(chosen: AlbumPhotoModel) = with(binding) {
        album = chosen
        photos.clear()
        photos.addAll(chosen.photoList.take(PAGE))
        recyclerList.adapter = PhotoAdapter(requireContext(), photos, this@PhotoFragment)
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
     * Sends the full album list, not only the loaded page, so the position indexes the album.
     */
    override fun onPhotoClick(position: Int) = sendToService("action_cast_photo") {
        putExtra("photo_list", album!!.photoList)
        putExtra("position", position)
    }

    companion object {
        const val PAGE = 100

        /** Three photos a row; the ad and bottom space rows span the whole row. */
        fun gridOf(list: RecyclerView) = GridLayoutManager(list.context, 3).apply {
            // Items of view type 1 (photos) take one of the three columns; every other type fills
            // the row.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (list.adapter?.getItemViewType(position) == 1) 1 else 3
            }
        }
    }
}

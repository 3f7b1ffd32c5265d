/*
 * Full-screen control panel for the current cast. Every button and the seek bar send an action
 * intent to StreamTVService through send(). The panel only changes state when events arrive from
 * the service or other views, while it is attached. ON_HIDE_BOTTOM_MEDIA opens it, and the cast,
 * position and pause events fill it. Stop, finish and disconnect events hide it. For photos, the
 * slideshow holds the service's list and moves through it with selectPhoto, which casts again.
 */
package com.melbeto.screencast.tv.view.custom

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import adapter.PhotoSlideAdapter
import app.binding.ControlMediaBinding
import com.bumptech.glide.Glide
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.base.BaseFragment
import com.melbeto.screencast.tv.model.ControlMediaInfoModel
import com.melbeto.screencast.tv.model.EventBusModel
import com.melbeto.screencast.tv.model.PhotoModel
import com.melbeto.screencast.tv.service.StreamTVService
import com.melbeto.screencast.tv.utils.CenterScrollLinearLayoutManager
import util.DurationFormatter
import util.ServiceLauncher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The full player panel for what is being cast. It opens when the media bar is tapped, sends its
 * controls to the casting service and follows the service's events. Photos get the slideshow.
 */
class ControlMediaView(context: Context, attr: AttributeSet?) : LinearLayout(context, attr), View.OnClickListener {
    /**
     * Inflated without a parent and added in init, filling this layout.
     */
    private val binding: ControlMediaBinding = ControlMediaBinding.inflate(LayoutInflater.from(context))
    /**
     * The current slideshow, replaced by each ON_SHOW_PHOTO_LIST; photoIndex is where prev and
     * next start from.
     */
    private var photos = ArrayList<PhotoModel>()
    private var photoIndex = 0
    private var slideAdapter: PhotoSlideAdapter? = null

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        binding.slideShowList.layoutManager = CenterScrollLinearLayoutManager(context, HORIZONTAL, false)
        binding.run {
            // Every button goes to onClick, which tells them apart by identity.
            listOf(backButton, playButton, rollbackButton, forwardButton, stopText, repeatText, volumeDownButton,
                volumeUpButton, prevPhotoButton, stopPhotoButton, nextPhotoButton)
        }.forEach { it.setOnClickListener(this) }
        binding.progressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Seeks only when the finger lifts, not on every change of progress.
            override fun onStopTrackingTouch(seekBar: SeekBar) =
                send("action_control_seek") { putExtra("position", seekBar.progress.toLong()) }
        })
    }

    /** Closes the panel and brings the media bar back. */
    fun close() {
        visibility = GONE
        // The media bar listens for this to show itself again.
        EventBus.getDefault().post(EventBusModel(EventBusModel.ON_SHOW_BOTTOM_MEDIA))
    }

    /**
     * Delivered on the main thread, so views can be changed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: EventBusModel) {
        when (event.command) {
            EventBusModel.ON_HIDE_BOTTOM_MEDIA -> {
                visibility = VISIBLE
                // Opens the panel and loads its ad each time it opens.
                BaseFragment.loadScreenAd(context, binding.nativeAdContainer, null, binding.nativeAdContainer)
            }
            EventBusModel.ON_CAST_MEDIA_SUCCESS -> event.controlMediaInfo?.let { setInfo(it, event.repeat) }
            // Null photos are dropped, and the long position becomes an index.
            EventBusModel.ON_SHOW_PHOTO_LIST -> showPhotos(ArrayList(event.photoList.filterNotNull()), event.position.toInt())
            EventBusModel.ON_GET_POSITION_MEDIA_SUCCESS -> {
                binding.progressSeekBar.progress = event.position.toInt()
                binding.currentTimeText.text = DurationFormatter.format(event.position, true)
                // A position report means the TV is playing, so the button shows pause.
                binding.playButton.setImageResource(R.drawable.ic_pause_black)
            }
            EventBusModel.ON_MEDIA_PAUSED -> binding.playButton.setImageResource(R.drawable.ic_play_black)
            EventBusModel.ON_STOP_CAST, EventBusModel.ON_MEDIA_FINISHED, EventBusModel.ON_CLEAR_BOTTOM_MEDIA,
            EventBusModel.ON_DISCONNECT_FROM_NOTIFY, EventBusModel.ON_CLOSE_CONTROL_MEDIA -> visibility = GONE
        }
    }

    /**
     * Called on each successful cast. The type is capitalized for display ("photo" becomes
     * "Photo"), and the seek bar's max is the duration, 0 for photos.
     */
    private fun setInfo(info: ControlMediaInfoModel, repeat: Boolean) = with(binding) {
        showPhotoMode(info.type == "photo")
        typeText.text = info.type.replaceFirstChar { it.uppercase() }
        videoNameText.text = info.title
        videoDurationText.text = info.text
        totalTimeText.text = DurationFormatter.format(info.duration, true)
        progressSeekBar.max = info.duration.toInt()
        repeatText.isSelected = repeat
        Glide.with(context).load(info.photoUrl).placeholder(R.drawable.img_placeholder_photo)
            .error(R.drawable.img_placeholder_photo).into(if (info.type == "photo") currentPhotoView else thumbnailView)
    }

    private fun showPhotoMode(photo: Boolean) {
        binding.photoContainer.visibility = if (photo) VISIBLE else GONE
        binding.mediaContainer.visibility = if (photo) GONE else VISIBLE
    }

    /**
     * A new adapter is built each time, with the cast photo selected and scrolled to.
     */
    private fun showPhotos(list: ArrayList<PhotoModel>, index: Int) {
        photos = list
        photoIndex = index
        showPhotoMode(true)
        slideAdapter = PhotoSlideAdapter(context, photos, index) { selectPhoto(it) }
        binding.slideShowList.adapter = slideAdapter
        binding.slideShowList.scrollToPosition(index)
    }

    /** Casts the photo at index of the slideshow. */
    private fun selectPhoto(index: Int) {
        if (index !in photos.indices) return
        photoIndex = index
        slideAdapter?.updateSelection(index)
        binding.slideShowList.smoothScrollToPosition(index)
        send("action_cast_photo") {
            putExtra("photo_list", photos)
            putExtra("position", index)
        }
    }

    override fun onClick(view: View) {
        when (view) {
            binding.backButton -> close()
            binding.playButton -> send("action_control_play_audio")
            binding.rollbackButton -> send("action_control_rewind_10s")
            binding.forwardButton -> send("action_control_forward_10s")
            binding.volumeDownButton -> send("action_control_volume_down")
            binding.volumeUpButton -> send("action_control_volume_up")
            binding.repeatText -> {
                // The button's own selection holds the repeat state sent to the service.
                view.isSelected = !view.isSelected
                send("action_control_repeat") { putExtra("repeat", view.isSelected) }
            }
            binding.stopText, binding.stopPhotoButton -> {
                send("action_stop_cast")
                // Also posted here, so this panel and other listeners hide at once.
                EventBus.getDefault().post(EventBusModel(EventBusModel.ON_STOP_CAST))
            }
            binding.prevPhotoButton -> selectPhoto(photoIndex - 1)
            binding.nextPhotoButton -> selectPhoto(photoIndex + 1)
        }
    }

    private fun send(action: String, extras: Intent.() -> Unit = {}) {
        ServiceLauncher.launchService(context, Intent(context, StreamTVService::class.java).setAction(action).apply(extras))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering twice would make EventBus throw, so an earlier registration is checked.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }
}

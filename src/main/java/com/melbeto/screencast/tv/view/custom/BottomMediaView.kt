/*
 * Shows a bottom bar with the current media's image, title, text and play/pause and stop buttons,
 * and slides it in or out. It listens on the default EventBus while attached to a window, and
 * commands posted there switch the play icon, show or hide the bar, and fill in or clear its info.
 * Clicks go the other way: stop and play send intents to StreamTVService through ServiceLauncher.
 * Stop and a tap on the bar also post their own EventBus commands. Slide animations move
 * translationY by the bar's measured height.
 */
package com.melbeto.screencast.tv.view.custom

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.model.ControlMediaInfoModel
import com.melbeto.screencast.tv.model.EventBusModel
import com.melbeto.screencast.tv.service.StreamTVService
import com.bumptech.glide.Glide
import app.binding.BottomMediaBinding
import util.ClickGuard
import util.ServiceLauncher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BottomMediaView : LinearLayout, View.OnClickListener {
    /**
     * The binding is inflated with no parent, and the constructor attaches it with addView, so its
     * root becomes this LinearLayout's child.
     */
    private val binding: BottomMediaBinding =
        BottomMediaBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

    /**
     * The only constructor takes an AttributeSet, so the view can be inflated from XML but not
     * built from a context alone.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        addView(binding.root)
        setClickListeners()
    }

    /**
     * Resets the image, texts and play icon, but leaves visibility unchanged.
     */
    fun clearMediaInfo() {
        binding.let {
            it.image.setImageBitmap(null)
            it.title.text = ""
            it.subText.text = ""
            Glide.with(context).load(R.drawable.ic_play_black).into(it.playButton)
        }
    }

    fun hideBottomMedia(animation: Boolean) {
        if(animation) {
            // Slides the bar down by its measured height over 300 ms and sets GONE only when the
            // animation ends. With animation false, it disappears at once.
            val animator = ObjectAnimator.ofFloat(this, "translationY", 0f, this.measuredHeight.toFloat())
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = 300
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    visibility = GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }


            })
            animator.start()
        } else {
            visibility = GONE
        }

    }

    fun setClickListeners() {
        binding.let {
            it.stopButton.setOnClickListener(this)
            it.playButton.setOnClickListener(this)
            it.root.setOnClickListener(this)
        }
    }
    fun showPlayButton() {
        Glide.with(context).load(R.drawable.ic_play_black).into(binding.playButton)
    }

    fun showPauseButton() {
        Glide.with(context).load(R.drawable.ic_pause_black).into(binding.playButton)
    }

    fun showBottomMedia() {
        // This is the reverse of hide: the bar starts one full height lower and moves back to 0.
        // It becomes VISIBLE as the animation starts, so the slide can be seen.
        val animator = ObjectAnimator.ofFloat(this, "translationY", this.measuredHeight.toFloat(), 0f)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 300
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animator.start()
    }

    /**
     * With no threadMode, EventBus calls this on the thread that posted the event, and the view
     * changes below run on that thread.
     */
    @Subscribe
    fun onEventBus(event: EventBusModel) {
        // Commands not listed here are ignored.
        when (event.command) {
            "on_media_paused" -> {
                showPlayButton()
            }

            "on_get_position_media_success" -> {
                showPauseButton()
            }

            "on_show_bottom_media" -> {
                showBottomMedia()
            }

            "on_media_finished" -> {
                // The info is cleared at once, while the bar is still sliding out.
                hideBottomMedia(true)
                clearMediaInfo()
            }

            "on_cast_audio_success" -> {
                // A null controlMediaInfo leaves the shown info untouched, because setInfoMedia
                // ignores null.
                this.setInfoMedia(event.controlMediaInfo)
            }

            "on_disconnect_from_notify",
            "on_clear_bottom_media"
                                                -> {
                clearMediaInfo()
                hideBottomMedia(false)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isRegistered check stops a second registration when the view is attached again,
        // since EventBus throws on registering the same subscriber twice.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onClick(view: View?) {
        // Every click is dropped when ClickGuard.canClick() returns false.
        if(!ClickGuard.canClick()) return
        when(view) {
            // A tap on the bar itself hides it with animation and posts on_hide_bottom_media for
            // other subscribers.
            binding.root -> {
                hideBottomMedia(true)
                EventBus.getDefault()
                    .post(EventBusModel("on_hide_bottom_media"))
            }

            binding.stopButton -> {
                // Stop sends action_stop_cast to StreamTVService and posts on_stop_cast, then
                // hides the bar without animation and clears it.
                Intent(context, StreamTVService::class.java).apply {
                    action = "action_stop_cast"
                    ServiceLauncher.launchService(context, this)
                }
                EventBus.getDefault().post(EventBusModel("on_stop_cast"))
                hideBottomMedia(false)
                clearMediaInfo()
            }

            binding.playButton -> {
                // The play button only sends action_control_play_audio. Its icon changes later,
                // when on_media_paused or on_get_position_media_success arrives.
                Intent(context, StreamTVService::class.java).apply {
                    action = "action_control_play_audio"
                    ServiceLauncher.launchService(context, this)
                }
            }
        }
    }


    override fun onDetachedFromWindow() {
        // Unregistering on detach keeps the bus from calling this view after it leaves the window.
        if(EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }
    /**
     * Loads photoUrl into the image, showing the placeholder while loading and on error, and
     * cross-fades when the image is ready. A null model does nothing.
     */
    fun setInfoMedia(model: ControlMediaInfoModel?) {
        model?.let {
            Glide.with(context)
                .load(it.photoUrl)
                .placeholder(R.drawable.img_placeholder_photo)
                .error(R.drawable.img_placeholder_photo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.image)
            binding.title.text = it.title
            binding.subText.text = it.text
            // Type "photo" hides the play button. Any other type shows it with the pause icon.
            when (it.type) {
                "photo" -> {
                    binding.playButton.visibility = GONE
                }
                else -> {
                    binding.playButton.visibility = VISIBLE
                    Glide.with(context).load(R.drawable.ic_pause_black)
                        .into(binding.playButton)
                }
            }
        }
    }
}

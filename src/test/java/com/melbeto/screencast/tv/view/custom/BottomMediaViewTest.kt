/*
 * Builds a BottomMediaView inside a host activity and drives it with EventBus events. It checks
 * the texts, the play-button icon and the visibility the bar shows, the service actions its
 * buttons send and the events it posts. The test class registers itself on the default bus, so
 * onEvent records every posted command, including the bar's own. Glide requests are read back as
 * strings through glideRequest. Detaching the bar from its parent is expected to unregister it
 * from the bus.
 */
package com.melbeto.screencast.tv.view.custom

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.BottomMediaBinding
import base.forgetLastClick
import base.glideRequest
import base.hostActivity
import base.idle
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.model.ControlMediaInfoModel
import com.melbeto.screencast.tv.model.EventBusModel
import com.melbeto.screencast.tv.service.StreamTVService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BottomMediaViewTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh activity, bar and
     * record list, built in declaration order.
     */
    private val activity = hostActivity()
    private val bar = BottomMediaView(activity, Robolectric.buildAttributeSet().build())
    private val parent = FrameLayout(activity).apply { addView(bar) }
    /**
     * The bar's first child is its data-bound layout; the binding found on it gives the test
     * direct access to its views.
     */
    private val binding = DataBindingUtil.findBinding<BottomMediaBinding>(bar.getChildAt(0))!!
    private val posted = ArrayList<String>()

    init {
        // The init block runs after the fields, so the bar is already in parent when parent
        // becomes the activity's content.
        activity.setContentView(parent)
        EventBus.getDefault().register(this)
    }

    @After
    fun detach() {
        // Unregistering keeps this instance from recording events of later tests, and removing the
        // views detaches the bar.
        EventBus.getDefault().unregister(this)
        parent.removeAllViews()
    }

    @Subscribe
    fun onEvent(event: EventBusModel) { posted += event.command }

    private fun post(command: String) = EventBus.getDefault().post(EventBusModel(command))

    /**
     * Always posts the audio success command with the same texts, image and 1000 duration; only
     * the media type changes between calls.
     */
    private fun cast(type: String) =
        EventBus.getDefault().post(EventBusModel("on_cast_audio_success", ControlMediaInfoModel(type, "Song", "Singer", "/art.jpg", 1000)))

    private fun playIcon() = binding.playButton.glideRequest()

    /**
     * Takes the next started service intent, requires it to resolve to StreamTVService, and
     * returns its action.
     */
    private fun sentAction() = shadowOf(activity.application).nextStartedService.run {
        assertEquals(StreamTVService::class.java.name, activity.packageManager.resolveService(this, 0)!!.serviceInfo.name)
        action
    }

    @Test
    fun reactsToTheMediaEvents() {
        cast("audio")
        assertEquals("Song", binding.title.text.toString())
        assertEquals("Singer", binding.subText.text.toString())
        assertEquals(View.VISIBLE, binding.playButton.visibility)
        // The trailing comma after the model value keeps the check from matching a longer value
        // that only starts with it.
        assertTrue(binding.image.glideRequest().contains("model=/art.jpg,"))
        post("on_media_paused")
        // A paused event shows the play icon, and a position update shows the pause icon again.
        assertTrue(playIcon().contains("model=${R.drawable.ic_play_black},"))
        post("on_get_position_media_success")
        assertTrue(playIcon().contains("model=${R.drawable.ic_pause_black},"))
        cast("photo")
        // A photo cast hides the play button.
        assertEquals(View.GONE, binding.playButton.visibility)

        post("on_clear_bottom_media")
        assertEquals(View.GONE, bar.visibility)
        assertEquals("", binding.title.text.toString())
        post("on_show_bottom_media")
        // Lets 400 ms of delayed work on the main looper run before visibility is checked.
        idle(400)
        assertEquals(View.VISIBLE, bar.visibility)
        cast("audio")
        post("on_media_finished")
        // The finish event clears the subtext at once, while the bar hides only after the 400 ms
        // wait.
        assertEquals("", binding.subText.text.toString())
        idle(400)
        assertEquals(View.GONE, bar.visibility)
        // The bar is made visible by hand, so hiding it on disconnect can be seen.
        bar.visibility = View.VISIBLE
        cast("audio")
        post("on_disconnect_from_notify")
        assertEquals(View.GONE, bar.visibility)
        assertEquals("", binding.title.text.toString())
    }

    @Test
    fun sendsItsActionsAndStopsListeningWhenDetached() {
        cast("audio")
        forgetLastClick()
        binding.playButton.performClick()
        assertEquals("action_control_play_audio", sentAction())
        forgetLastClick()
        binding.stopButton.performClick()
        assertEquals("action_stop_cast", sentAction())
        // Stop sends its action and also hides and clears the bar.
        assertEquals(View.GONE, bar.visibility)
        assertEquals("", binding.title.text.toString())
        forgetLastClick()
        binding.root.performClick()
        // The list holds the test's own cast command, then "on_stop_cast" posted by the stop
        // button, then "on_hide_bottom_media" posted by the tap on the bar.
        assertEquals(listOf("on_cast_audio_success", "on_stop_cast", "on_hide_bottom_media"), posted)

        parent.removeView(bar)
        // Removing the bar from its parent detaches it, which is expected to unregister it from
        // the bus.
        assertFalse(EventBus.getDefault().isRegistered(bar))
    }
}

/*
 * Drives the main screen through the EventBus events that the casting service posts, and checks
 * the loading dialog, the bottom bar and the control panel those events feed. The private post
 * helper publishes on the default bus and then drains the main looper. Every assertion therefore
 * sees the screen after the event's handlers and any UI work they queued have run. Both tests
 * start from a fresh main screen built by main().
 */
package com.melbeto.screencast.tv.screens

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.model.ControlMediaInfoModel
import com.melbeto.screencast.tv.model.EventBusModel
import com.melbeto.screencast.tv.model.PhotoModel
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

class ControlMediaScreenTest : ScreenTest() {
    private fun post(event: EventBusModel) = EventBus.getDefault().post(event).also { idle() }

    @Test
    fun aSecondCastReplacesTheLoadingDialogSoNoFailureFollows() {
        main()
        // Two loading events and then two success events model a cast that is started again before
        // the first one finishes.
        repeat(2) { post(EventBusModel(EventBusModel.ON_SHOW_LOADING_DIALOG)) }
        repeat(2) { post(EventBusModel(EventBusModel.ON_CAST_MEDIA_SUCCESS, ControlMediaInfoModel("video", "Sea", "", "", 0L))) }
        // Moving the main looper 11 seconds ahead lets any delayed task queued by the loading
        // dialog run. The assertions then expect no dialog still showing and no toast, so neither
        // cast ends in a failure message.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun barTapOpensThePanelWhichFollowsTheServiceAndSendsControls() {
        val main = main()
        // The last argument, 90_000 ms, is the total length, which the panel is expected to show
        // as 01:30.
        post(EventBusModel(EventBusModel.ON_CAST_MEDIA_SUCCESS, ControlMediaInfoModel("video", "Sea", "Trips", "", 90_000L)))
        post(EventBusModel(EventBusModel.ON_SHOW_BOTTOM_MEDIA))
        // The bar's first child is the view that takes the tap that opens the panel.
        main.find<View>(R.id.activity_main__bottomMediaView).let { (it as android.view.ViewGroup).getChildAt(0) }.tap()
        val panel = main.find<View>(R.id.activity_main__controlMediaView)
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals("Sea", main.text(R.id.txv_control_media__videoName))
        assertEquals("01:30", main.text(R.id.txv_control_media__totalTime))
        // A position of 30_000 ms is expected to appear as 00:30.
        post(EventBusModel(EventBusModel.ON_GET_POSITION_MEDIA_SUCCESS, 30_000L))
        assertEquals("00:30", main.text(R.id.txv_control_media__currentTime))
        main.click(R.id.imb_control_media__forward)
        // startedService skips intents without an action, so this is the action the forward button
        // sent.
        assertEquals("action_control_forward_10s", startedService().action)

        val slides = arrayListOf<PhotoModel?>(PhotoModel("a", 1, "/a.jpg"), PhotoModel("b", 1, "/b.jpg"))
        // The slide list starts at position 0, so the next-photo button is expected to ask for
        // position 1, the second of the two photos.
        post(EventBusModel(EventBusModel.ON_SHOW_PHOTO_LIST, slides, 0L))
        assertEquals(2, main.find<RecyclerView>(R.id.rcv_control_media__slideShowList).adapter!!.itemCount)
        main.click(R.id.imb_control_media__nextPhoto)
        val cast = startedService()
        assertEquals("action_cast_photo", cast.action)
        assertEquals(1, cast.getIntExtra("position", -1))

        main.onBackPressed()
        assertEquals(View.GONE, panel.visibility)
    }
}

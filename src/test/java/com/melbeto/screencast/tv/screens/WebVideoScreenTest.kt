/*
 * Types links into the web-video search box. Text that is not a link shows the no-result message
 * and hides the result area. A link with spaces around it shows the file name from the last path
 * segment and the host as the viewer. Cast TV sends the link to the service without the spaces,
 * and Help opens the guide dialog.
 */
package com.melbeto.screencast.tv.screens

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.dialog.GuideDialog
import com.melbeto.screencast.tv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class WebVideoScreenTest : ScreenTest() {
    @Test
    fun searchShowsTheLinkAndCastSendsIt() {
        val main = main(R.id.rll_fragment_home__castMediaContainer, R.id.rll_fragment_media_type__webVideo)
        val input = main.find<EditText>(R.id.edt_fragment_type_web__link)
        input.setText("not a link")
        main.click(R.id.imb_fragment_type_web_video__search)
        assertEquals(View.VISIBLE, main.find<View>(R.id.txv_fragment_type_web_video__noVideoResult).visibility)
        assertEquals(View.GONE, main.find<View>(R.id.lnl_fragment_type_web_video__resultContainer).visibility)

        // The spaces at both ends are expected to be trimmed before the link is parsed and before
        // it is sent.
        input.setText(" https://videos.example.com/clips/sea.mp4 ")
        main.click(R.id.imb_fragment_type_web_video__search)
        assertEquals(View.VISIBLE, main.find<View>(R.id.lnl_fragment_type_web_video__resultContainer).visibility)
        assertEquals("sea.mp4", main.text(R.id.txv_fragment_type_web_video__videoNameResult))
        assertEquals("videos.example.com", main.text(R.id.txv_fragment_type_web_video__videoViewerResult))
        // A connected TV is reported first, so the cast button sends the link instead of stopping
        // short.
        connectedTv()
        main.click(R.id.btn_fragment_type_web_video__castTV)
        val cast = startedService()
        assertEquals("action_cast_web_video", cast.action)
        assertEquals("https://videos.example.com/clips/sea.mp4", cast.getStringExtra("url"))

        main.click(R.id.imb_fragment_type_web_video__help)
        assertTrue(dialog() is GuideDialog)
    }
}

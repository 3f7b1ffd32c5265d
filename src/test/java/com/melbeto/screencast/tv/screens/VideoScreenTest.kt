/*
 * Seeds one video in Movies/Trips and grants media permission before opening the video screen, so
 * no prompt comes up. The test then walks the album, a video row and the cast. The album name
 * comes from the folder, and the cast intent carries the VideoModel under "video".
 */
package com.melbeto.screencast.tv.screens

import android.Manifest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.model.VideoModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class VideoScreenTest : ScreenTest() {
    @Test
    fun albumsThenVideosThenCast() {
        media("video", "Movies/Trips/sea.mp4", "_display_name" to "sea.mp4", "duration" to 65_000L,
            "_size" to 100L, "date_modified" to 1L)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO)
        val main = main(R.id.rll_fragment_home__castMediaContainer, R.id.rll_fragment_media_type__video)
        val album = main.find<RecyclerView>(R.id.rcv_fragment_type_video__albumList).row(0)
        assertEquals("Trips", album.text(R.id.txv_item_album__name))
        album.tap()
        val videos = main.find<RecyclerView>(R.id.rcv_fragment_type_video__list)
        val row = videos.row(0)
        // The duration 65_000 ms is 65 seconds, 1 minute 5 seconds, shown as 01:05.
        assertEquals("01:05", row.text(R.id.txv_item_video__duration))
        // A connected TV is reported first, so the row tap is expected to send the cast action.
        connectedTv()
        row.tap()
        val cast = startedService()
        assertEquals("action_cast_video", cast.action)
        assertEquals("sea.mp4", (cast.getSerializableExtra("video") as VideoModel).displayName)
    }
}

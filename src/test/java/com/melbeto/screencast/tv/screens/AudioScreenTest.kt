/*
 * Walks the audio screen from an empty media store to a listed song that casts once a TV is
 * connected. Helpers from ScreenTest open the main screen along a chain of clicks, add media
 * entries, find views and rows, and return the service intent the app started.
 */
package com.melbeto.screencast.tv.screens

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.model.AudioModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AudioScreenTest : ScreenTest() {
    @Test
    fun audiosListedThenCast() {
        // Media permissions are granted first, since the media screens read the store only with
        // them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO)
        // No audio has been added yet, so the screen shows its empty-list text.
        val empty = main(R.id.rll_fragment_home__castMediaContainer, R.id.rll_fragment_media_type__audio)
        assertEquals(View.VISIBLE, empty.find<View>(R.id.txv_fragment_type_audio__noAudio).visibility)

        // The duration of 200_000 ms, artist and album id fill the columns an audio row is built
        // from.
        media("audio", "Music/song.mp3", "_display_name" to "song.mp3", "duration" to 200_000L,
            "artist" to "The Band", "album_id" to 7L)
        // The main screen is opened again so the audio list is loaded after the entry exists.
        val main = main(R.id.rll_fragment_home__castMediaContainer, R.id.rll_fragment_media_type__audio)
        assertEquals(View.GONE, main.find<View>(R.id.txv_fragment_type_audio__noAudio).visibility)
        val row = main.find<RecyclerView>(R.id.rcv_fragment_type_audio__list).row(0)
        assertEquals("The Band", row.text(R.id.txv_item_audio__artist))
        // A TV has to be connected before the tap, or the tap opens the device list instead of
        // casting.
        connectedTv()
        row.tap()
        // Casting shows up as a started service whose intent carries the cast action and the
        // AudioModel extra.
        val cast = startedService()
        assertEquals("action_cast_audio", cast.action)
        assertEquals("song.mp3", (cast.getSerializableExtra("audio") as AudioModel).name)
    }
}

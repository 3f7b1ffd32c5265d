/*
 * Seeds three images in one DCIM/Camera folder and opens the photo screen. It grants storage
 * permission through the screen's prompt, then walks the album list, the photo grid and a cast.
 * The album name comes from the images' folder and its count is the number of images in it. The
 * cast intent carries the tapped position and the album's photo list.
 */
package com.melbeto.screencast.tv.screens

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.StoragePermissionDialog
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.model.PhotoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PhotoScreenTest : ScreenTest() {
    @Test
    fun askedPermissionThenAlbumsThenPhotosThenCast() {
        // Each call writes a file and adds a row to the "images" table of the fake MediaStore,
        // with a size of 10.
        for (name in listOf("a", "b", "c")) media("images", "DCIM/Camera/$name.jpg", "_size" to 10L)
        val main = main(R.id.rll_fragment_home__castMediaContainer, R.id.rll_fragment_media_type__photo)
        val ask = dialog()
        assertTrue(ask is StoragePermissionDialog)
        // The permissions are granted before Allow is tapped, so the fragment finds them held when
        // it loads the albums.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO)
        ask.click(R.id.btn_dialog_storage_permission__allow)

        val albums = main.find<RecyclerView>(R.id.rcv_fragment_type_photo__albumList)
        val album = albums.row(0)
        assertEquals("Camera", album.text(R.id.txv_item_album__name))
        assertEquals("3", album.text(R.id.txv_item_album__numPhoto))
        album.tap()
        assertEquals("Camera", main.text(R.id.txv_fragment_type_photo__selectAlbum))
        val photos = main.find<RecyclerView>(R.id.rcv_fragment_type_photo__list)
        assertEquals(View.VISIBLE, photos.visibility)
        // The grid adapter counts 4 items for the album's 3 photos, while the list sent with the
        // cast holds only the 3 photos.
        assertEquals(4, photos.adapter!!.itemCount)
        // A connected TV is reported first, so the tap casts instead of stopping short.
        connectedTv()
        photos.row(1).tap()
        val cast = startedService()
        assertEquals("action_cast_photo", cast.action)
        assertEquals(1, cast.getIntExtra("position", -1))
        @Suppress("UNCHECKED_CAST")
        assertEquals(3, (cast.getSerializableExtra("photo_list") as ArrayList<PhotoModel>).size)

        // Back from the photo grid is expected to show the album list again within the same
        // fragment.
        main.onBackPressed()
        idle()
        assertEquals(View.VISIBLE, albums.visibility)
    }
}

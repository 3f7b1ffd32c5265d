/*
 * Starts LocalWebService under Robolectric and hands it a ten-byte file through the set-file-path
 * action. It then fetches the file over HTTP from port 8080 on the loopback address, once whole
 * and once by byte range. The finally block destroys the service even when an assertion fails.
 */
package com.melbeto.screencast.tv.service

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class LocalWebServiceTest {
    @get:Rule
    val dir = TemporaryFolder()

    /**
     * The request is only sent when the connection is first read, as in responseCode; the Range
     * header is set only when a range is given.
     */
    private fun get(range: String? = null) = (URL("http://127.0.0.1:8080/clip").openConnection() as HttpURLConnection).apply {
        range?.let { setRequestProperty("Range", it) }
    }

    @Test
    fun servesTheFileItIsToldAboutWholeAndByRange() {
        val file = dir.newFile("clip.mp4").apply { writeText("0123456789") }
        val service = Robolectric.buildService(LocalWebService::class.java).create()
        // The service must resolve through the package manager, that is, be declared in the
        // manifest.
        assertNotNull(service.get().packageManager.resolveService(Intent(service.get(), LocalWebService::class.java), 0))
        try {
            // startCommand(0, 1) delivers the intent as the service's start command with flags 0
            // and start id 1.
            service.withIntent(Intent("action_set_file_path_local_server")
                .putExtra("file_path", file.path).putExtra("file_type", "video/mp4")).startCommand(0, 1)
            val whole = get()
            assertEquals(200, whole.responseCode)
            assertEquals("video/mp4", whole.contentType)
            assertEquals("0123456789", whole.inputStream.reader().readText())

            // bytes=2-5 includes both ends: positions 2 to 5 of "0123456789" are "2345".
            // Content-Range reports that span over the total length of 10.
            val part = get("bytes=2-5")
            assertEquals(206, part.responseCode)
            assertEquals("bytes 2-5/10", part.getHeaderField("Content-Range"))
            assertEquals("2345", part.inputStream.reader().readText())
        } finally {
            service.destroy()
        }
    }
}

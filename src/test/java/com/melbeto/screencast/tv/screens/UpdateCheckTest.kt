/*
 * Serves update JSON from a local NanoHTTPD server and checks that checkUpdate shows
 * AppUpdateDialog only when the served version_code is above the app's own. The server answers on
 * its own thread while the test thread waits and drains the main looper. The finally block stops
 * the server even when an assertion fails.
 */
package com.melbeto.screencast.tv.screens

import app.dialog.AppUpdateDialog
import fi.iki.elonen.NanoHTTPD
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.Semaphore

class UpdateCheckTest : ScreenTest() {
    @Test
    fun aNewerVersionAtTheSetAddressShowsTheUpdateDialog() {
        // Released once per response, so acquire blocks until the first check's request has been
        // answered.
        val served = Semaphore(0)
        var versionCode = 1
        // Port 0 lets the system pick a free port, which the URLs read back through listeningPort.
        val server = object : NanoHTTPD("127.0.0.1", 0) {
            override fun serve(session: IHTTPSession): Response = newFixedLengthResponse(
                """{"data":{"app_info":[{"version_code":$versionCode,"version_name":"2.0","what_news":"Faster","force_update":"false"}]}}"""
            ).also { served.release() }
        }
        server.start()
        try {
            val main = main()
            // The default setting is empty: no check, no dialog.
            assertTrue(ShadowDialog.getLatestDialog() == null)
            // The app's own version (1) is not offered; version 2 is.
            main.checkUpdate("http://127.0.0.1:${server.listeningPort}/update.json")
            served.acquire()
            // The JSON is rebuilt from versionCode on every request, so the second check receives
            // 2.
            versionCode = 2
            main.checkUpdate("http://127.0.0.1:${server.listeningPort}/update.json")
            // The result of the check comes back from another thread, so the loop idles the looper
            // every 20 ms for at most 5 seconds until a dialog appears.
            val deadline = System.currentTimeMillis() + 5000
            while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                idle()
            }
            // A short extra wait lets any further dialog appear. The count of one shown dialog
            // then also proves the version 1 check showed none.
            Thread.sleep(200)
            idle()
            assertTrue(dialog() is AppUpdateDialog)
            assertEquals(1, ShadowDialog.getShownDialogs().size)
        } finally {
            server.stop()
        }
    }
}

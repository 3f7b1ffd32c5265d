package com.melbeto.screencast.tv.screens

import app.dialog.AppUpdateDialog
import fi.iki.elonen.NanoHTTPD
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class UpdateCheckTest : ScreenTest() {
    @Test
    fun aNewerVersionAtTheSetAddressShowsTheUpdateDialog() {
        val server = object : NanoHTTPD("127.0.0.1", 0) {
            override fun serve(session: IHTTPSession): Response = newFixedLengthResponse(
                """{"data":{"app_info":[{"version_code":5,"version_name":"2.0","what_news":"Faster","force_update":"false"}]}}"""
            )
        }
        server.start()
        try {
            val main = main()
            // The default setting is empty: no check, no dialog.
            assertTrue(ShadowDialog.getLatestDialog() == null)
            main.checkUpdate("http://127.0.0.1:${server.listeningPort}/update.json")
            val deadline = System.currentTimeMillis() + 5000
            while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                idle()
            }
            assertTrue(dialog() is AppUpdateDialog)
        } finally {
            server.stop()
        }
    }
}

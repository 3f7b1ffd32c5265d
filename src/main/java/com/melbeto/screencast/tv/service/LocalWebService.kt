/*
 * Runs a local web server on port 8080 for as long as this Android service lives, and points it at
 * a file named in incoming intents. onCreate builds and starts the server, onStartCommand passes
 * the file path and type from an intent to it, and onDestroy or stopService stops it.
 */
package com.melbeto.screencast.tv.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import server.WebAppServer

class LocalWebService : Service() {
    private lateinit var mWebAppServer: WebAppServer
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Needs startServer to have run first because mWebAppServer is lateinit; onCreate runs it
     * before any onStartCommand.
     */
    fun setFileSource(filePath: String, fileType: String) {
        mWebAppServer.setFile(filePath, fileType)
    }

    fun startServer() {
        mWebAppServer = WebAppServer(8080)
        if (!mWebAppServer.isAlive()) {
            try {
                mWebAppServer.start()
            } catch (e: Exception) {
                // A failed start is only printed, so the service keeps running with no listening
                // server.
                e.printStackTrace()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        startServer()
    }

    override fun onDestroy() {
        mWebAppServer.stop()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            when (it.action) {
                "action_set_file_path_local_server" -> {
                    val filePath = it.getStringExtra("file_path")
                    val fileType = it.getStringExtra("file_type")
                    if (filePath != null && fileType != null) {
                        setFileSource(filePath, fileType)
                    }
                }
            }
        }
        // START_STICKY lets the system restart the service after killing it, possibly with a null
        // intent, which intent?.let ignores.
        return START_STICKY
    }

    override fun stopService(name: Intent?): Boolean {
        mWebAppServer.stop()
        return super.stopService(name)
    }
}

package com.melbeto.screencast.tv.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The service that the device list and the media bar send their actions to (action_tv_disconnect,
 * action_stop_cast, action_control_play_audio).
 */
class StreamTVService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}

/*
 * Describes the media shown in the playback controls: type, title, text, photo URL and duration.
 */
package com.melbeto.screencast.tv.model

import java.io.Serializable

class ControlMediaInfoModel(val type :String, val title: String, val text: String, val photoUrl: String, mDuration: Long) :
    Serializable {
    val duration: Long = mDuration
}

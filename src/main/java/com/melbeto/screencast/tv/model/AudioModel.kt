/*
 * Holds one audio track's path, display name, duration, album-art string and artist. It is
 * Serializable, so Java serialization can pass it.
 */
package com.melbeto.screencast.tv.model

import java.io.Serializable

class AudioModel(private val idSong: Long, path: String, display: String, mDurationSong: Long, albumArt: String, artist: String) : Serializable {
    val songPath: String = path
    val name: String = display
    val duration: Long = mDurationSong
    val albumArt: String = albumArt
    val artist: String = artist
}

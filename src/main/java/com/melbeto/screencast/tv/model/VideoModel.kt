/*
 * Describes one video, built by one of two constructors. The first takes an explicit thumbnail and
 * upload date and treats null strings as "". The second takes size and date and uses the file path
 * as the thumbnail. Only the path, display name, duration and thumbnail can be read from outside.
 */
package com.melbeto.screencast.tv.model

import java.io.Serializable

class VideoModel : Serializable {

    private var id: Long = 0
    var pathVideo: String = ""
        private set
    var displayName: String = ""
        private set
    private var duration: Int = 0
    private var sizeVideo: Long = 0
    private var date: Long = 0
    private var thumbVideo: String = ""
    private var dateUpload: String = ""

    val durationInMillis: Long
        get() {
            // Widens the stored Int to Long and leaves the value unchanged.
            return duration.toLong()
        }

    val thumbnailVideo: String
        get() {
            return thumbVideo
        }

    constructor(
        id: Long,
        pathVideo: String?,
        displayName: String?,
        duration: Int,
        thumbVideo: String?,
        dateUpload: String?
    ) {
        this.id = id
        // Null path, name, thumbnail or upload date are stored as "".
        this.pathVideo = pathVideo ?: ""
        this.displayName = displayName ?: ""
        this.duration = duration
        this.thumbVideo = thumbVideo ?: ""
        this.dateUpload = dateUpload ?: ""
    }

    constructor(
        id: Long,
        data: String,
        displayName: String?,
        duration: Int,
        sizeVideo: Long,
        date: Long
    ) {
        this.id = id
        // The path is non-null here, so it is stored without a fallback.
        this.pathVideo = data
        this.displayName = displayName ?: ""
        this.duration = duration
        this.sizeVideo = sizeVideo
        this.date = date
        // The thumbnail is the video path itself, so for "/sdcard/a.mp4" thumbnailVideo returns
        // "/sdcard/a.mp4".
        thumbVideo = data
    }

}

/*
 * Holds a video album's path, name and video list, fixed at construction.
 */
package com.melbeto.screencast.tv.model

/**
 * The constructor takes path before name, the reverse of the photo album's constructor.
 */
class AlbumVideoModel(path: String, name: String, list: ArrayList<VideoModel>) {
    val pathAlbum: String = path
    val nameAlbum: String = name
    val listVideo: ArrayList<VideoModel> = list
}

/*
 * Groups an album's name and path with its photo list; all three can be reassigned after
 * construction.
 */
package com.melbeto.screencast.tv.model

class AlbumPhotoModel(name: String, path: String, list: ArrayList<PhotoModel>) {
    var nameAlbum: String = name
    var pathAlbum: String = path
    var photoList: ArrayList<PhotoModel> = list
}

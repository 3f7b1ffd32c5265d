/*
 * Queries the Android MediaStore for images, videos and audio on external storage and turns the
 * cursor rows into the app's model objects. Each loader builds a projection, picks a content URI
 * and query form by SDK level, walks the cursor, and then closes it. Most loaders also drop rows
 * whose file path does not exist on disk, and the photo loaders drop GIF paths. The album loaders
 * pass their flat lists to the grouping methods, which bucket items by the name of the folder
 * holding each file. Paged loaders take a zero-based page number and fetch fixed-size windows
 * sorted newest-modified first.
 */
package util

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import com.melbeto.screencast.tv.model.AlbumPhotoModel
import com.melbeto.screencast.tv.model.AlbumVideoModel
import com.melbeto.screencast.tv.model.AudioModel
import com.melbeto.screencast.tv.model.PhotoModel
import com.melbeto.screencast.tv.model.VideoModel
import java.io.File

/**
 * Holds no state. Every method works only on its arguments and the content resolver, so calls can
 * come in any order.
 */
object MediaScanner {

    /**
     * Reads every image row, newest _ID first. It keeps rows whose DATA path is non-blank, exists
     * as a file and does not end in .gif, then groups them into albums. A null cursor or an empty
     * result gives an empty list.
     */
    fun loadPhotoAlbums(context: Context): ArrayList<AlbumPhotoModel> {
        val photos: MutableList<PhotoModel> = ArrayList()

        val mProjection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media._ID, MediaStore.Images.Media.TITLE)
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Sorts by _ID here, while the other photo loaders sort by DATE_MODIFIED.
        val mCursor =
            context.contentResolver.query(uri, mProjection, null, null, MediaStore.Images.ImageColumns._ID + " DESC")

        // moveToFirst is false on an empty result, so the loop is skipped, but the cursor is still
        // closed below.
        if (mCursor != null && mCursor.moveToFirst()) {
            val imageCount = mCursor.count

            // Indexes 0 and 3 are positions in mProjection: 0 is DATA and 3 is TITLE. Reordering
            // that array changes what these reads return.
            for (i in 0 until imageCount) {
                mCursor.moveToPosition(i)
                val columnIndexData = 0
                val columnIndexTitle = 3
                // SIZE is looked up by name, while data and title use the fixed positions
                // described above.
                val columnIndexSize = mCursor.getColumnIndex(MediaStore.Images.Media.SIZE)

                val dataUri = mCursor.getString(columnIndexData)
                val title = mCursor.getString(columnIndexTitle)
                if (!dataUri.isNullOrBlank() && File(dataUri).exists()) {
                    val size = mCursor.getLong(columnIndexSize)
                    val photo = PhotoModel(title, size, dataUri)
                    // The model is built before the GIF test and is simply not added when the path
                    // ends in .gif.
                    if (!dataUri.endsWith(".gif")) photos.add(photo)
                }
            }
        }
        mCursor?.close()

        return groupPhotosByAlbum(photos)
    }

    /**
     * Buckets videos in input order. Each video joins the first album whose nameAlbum equals its
     * folder name, or else starts a new album. Albums appear in the order their first video was
     * seen. For example, /a/Camera/1.mp4, /b/Movies/2.mp4 and /c/Camera/3.mp4 give two albums:
     * Camera with 1 and 3, and Movies with 2.
     */
    fun groupVideosByAlbum(videos: List<VideoModel>): ArrayList<AlbumVideoModel> {
        val list = mutableListOf<AlbumVideoModel>()
        for (video in videos) {
            val add = addVideoToAlbum(list, video)
            if (!add) {
                val listVideo = arrayListOf<VideoModel>()
                listVideo.add(video)
                val albumFolder = getFolderName(video.pathVideo)
                // Matching uses the folder name alone, so the parent path stored here comes from
                // the album's first video. The arguments go parent path first, then folder name,
                // which is the reverse of the photo album call.
                val albumAny = AlbumVideoModel(getParentPath(video.pathVideo), albumFolder, listVideo)
                list.add(albumAny)
            }
        }
        // mutableListOf produces an ArrayList on the JVM, which is what lets this cast succeed.
        return list as ArrayList<AlbumVideoModel>
    }

    /**
     * Appends the album id as the last path segment of the album-art content URI, so id 42 ends
     * the URI with /42. Any exception gives an empty string instead.
     */
    fun getAlbumArtUri(albumId: Long): String {
        return try {
            val artworkUri = Uri.parse("content://media/external/audio/albumart")
            val albumArtUri = ContentUris.withAppendedId(artworkUri, albumId)
            albumArtUri.toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Applies the same first-match grouping as the video version. The album takes its folder name
     * and parent path from the first photo seen in that folder.
     */
    fun groupPhotosByAlbum(photos: List<PhotoModel>): ArrayList<AlbumPhotoModel> {
        val list = mutableListOf<AlbumPhotoModel>()
        for (photo in photos) {
            val add = addPhotoToAlbum(list, photo)
            if (!add) {
                val listPhoto = arrayListOf<PhotoModel>()
                listPhoto.add(photo)
                val albumFolder = getFolderName(photo.dataUri)
                val albumAny = AlbumPhotoModel(albumFolder, getParentPath(photo.dataUri), listPhoto)
                list.add(albumAny)
            }
        }
        return list as ArrayList<AlbumPhotoModel>
    }

    /**
     * Loads videos newest-modified first and groups them into albums, so each album's list keeps
     * that newest-first order.
     */
    fun loadVideoAlbums(context: Context): ArrayList<AlbumVideoModel> {
        // From Q on, the URI comes from the external volume name. Earlier releases use the legacy
        // constant.
        val contentUri = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            }

            else -> {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
        }

        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_MODIFIED,
        )

        val videos = ArrayList<VideoModel>()
        try {
            // Above Q, the sort goes in a query-args Bundle. Q and below use a SQL sort string.
            // This threshold is stricter than the URI choice above, so Q pairs the volume URI with
            // the string sort.
            val cursor: Cursor? = when {
                (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) -> {
                    val bundle = Bundle().apply {
                        putStringArray(
                            ContentResolver.QUERY_ARG_SORT_COLUMNS,
                            arrayOf(MediaStore.Video.Media.DATE_MODIFIED)
                        )
                        putInt(
                            ContentResolver.QUERY_ARG_SORT_DIRECTION,
                            ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                        )
                    }
                    context.contentResolver.query(contentUri, projection, bundle, null)
                }

                else -> {
                    val sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " DESC "
                    context.contentResolver.query(contentUri, projection, null, null, sortOrder)
                }
            }

            if (cursor != null) {
                // getColumnIndexOrThrow throws when a column is absent. The catch below then ends
                // the scan.
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val columnIndexVideoDuration =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                val columnIndexVideoDisplayName =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                val columnIndexVideoSize = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                // Images.Media.DATE_MODIFIED and Video.Media.DATE_MODIFIED are the same shared
                // MediaColumns name, so this reads the video's modification date.
                val columnIndexVideoDateModified =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val pathVideo = cursor.getString(columnIndexData)
                    val duration = cursor.getLong(columnIndexVideoDuration)
                    val displayName = cursor.getString(columnIndexVideoDisplayName)

                    // Size is read as a double and converted to Long. The duration is narrowed to
                    // Int when building the model.
                    val size = cursor.getDouble(columnIndexVideoSize)
                    val dateModified = cursor.getLong(columnIndexVideoDateModified)

                    // Rows still indexed but missing from disk are skipped.
                    if (File(pathVideo).exists()) {
                        val videoItem = VideoModel(id, pathVideo, displayName, duration.toInt(), size.toLong(), dateModified)
                        videos.add(videoItem)
                    }
                }

                cursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return groupVideosByAlbum(videos)
    }

    /**
     * Appends the photo to the first album whose nameAlbum equals the photo's folder name and
     * returns true. If none matches, it changes nothing and returns false, leaving the caller to
     * create the album. The list parameter is read-only, but each album's photoList is changed in
     * place.
     */
    fun addPhotoToAlbum(data: List<AlbumPhotoModel>, dataItem: PhotoModel): Boolean {
        var added = false
        for (i in data.indices) {
            if (getFolderName(dataItem.dataUri) == data[i].nameAlbum) {
                data[i].photoList.add(dataItem)
                added = true
                break
            }
        }
        return added
    }

    /**
     * Works like addPhotoToAlbum, but for videos: it adds to the first album with a matching
     * folder name, or returns false so the caller can start a new album.
     */
    fun addVideoToAlbum(data: List<AlbumVideoModel>, dataItem: VideoModel): Boolean {
        var added = false
        for (i in data.indices) {
            if (getFolderName(dataItem.pathVideo) == data[i].nameAlbum) {
                data[i].listVideo.add(dataItem)
                added = true
                break
            }
        }
        return added
    }

    /**
     * Returns the second-to-last segment of a slash-separated path. For example,
     * /storage/emulated/0/DCIM/Camera/a.jpg gives Camera.
     */
    fun getFolderName(item: String): String {
        val pathArr: Array<String> = "/".toRegex().split(item).toTypedArray()
        var nameFolder = ""
        // A path without any slash splits into one piece, so the whole string becomes the folder
        // name.
        if (pathArr.size >= 2) nameFolder = pathArr[pathArr.size - 2]
        else nameFolder = pathArr[0]
        return nameFolder
    }

    /**
     * Strips the last path segment and keeps the trailing slash. For example,
     * /storage/emulated/0/DCIM/Camera/a.jpg gives /storage/emulated/0/DCIM/Camera/, and a.jpg
     * alone gives an empty string.
     */
    fun getParentPath(item: String): String {
        val pathArr: Array<String> = "/".toRegex().split(item).toTypedArray()
        var nameFolder = ""
        // Cuts off as many characters as the last segment has. For a.jpg that is 5, so the cut
        // ends just after the final slash.
        nameFolder = item.substring(0, item.length - pathArr[pathArr.size - 1].length)
        return nameFolder
    }

    /**
     * Returns a flat list of audio tracks, newest modified first. Each track carries an album-art
     * URI built from its album id.
     */
    fun loadAudios(context: Context): ArrayList<AudioModel> {
        val contentUri = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            }

            else -> {
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            }
        }

        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM_ID
        )

        // Leaves out alarms, notifications, ringtones and podcasts. It also leaves out tracks
        // shorter than 1000 milliseconds, so a 999 ms clip is dropped and a one-second clip is
        // kept.
        val selection = "is_alarm == 0 AND is_notification == 0 AND is_ringtone == 0 AND is_podcast == 0 AND duration>= 1000"
        // Audio always uses the SQL sort string, whatever the SDK level.
        val sortOrder = MediaStore.Audio.Media.DATE_MODIFIED + " DESC "

        val audios = ArrayList<AudioModel>()
        try {
            val cursor = context.contentResolver.query(contentUri, projection, selection, null, sortOrder)
            cursor?.let {
                val idColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                val columnIndexData = it.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                val columnIndexDuration = it.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
                val columnIndexDisplayName =
                    it.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                val columnIndexArtist = it.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)
                val columnIndexAlbum = it.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID)

                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    val pathAudio = it.getString(columnIndexData)
                    val duration = it.getLong(columnIndexDuration)
                    val displayName = it.getString(columnIndexDisplayName)
                    val artist = it.getString(columnIndexArtist)
                    val albumId = it.getLong(columnIndexAlbum)
                    // The art URI is built for every row, including rows dropped by the existence
                    // check that follows.
                    val albumArtUri = getAlbumArtUri(albumId)
                    if (File(pathAudio).exists()) {
                        val audioItem = AudioModel(id, pathAudio, displayName, duration, albumArtUri, artist)
                        audios.add(audioItem)
                    }
                }

                it.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // After an exception, this returns the tracks collected before it.
        return audios
    }

    /**
     * Returns one zero-based page of up to 100 photos in newest-modified order. Page 2 uses offset
     * 200, which covers rows 201 to 300. GIFs and missing files are removed after the window is
     * taken, so a page can hold fewer than 100 photos, or none, even when later pages have rows.
     */
    fun loadPhotosPage(context: Context, page: Int): ArrayList<PhotoModel> {
        val photos: MutableList<PhotoModel> = ArrayList()

        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.TITLE
        )

        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val cursor = when {
            (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) -> {
                val bundle = Bundle().apply {
                    putInt(ContentResolver.QUERY_ARG_LIMIT, 100)
                    putInt(ContentResolver.QUERY_ARG_OFFSET, page * 100)
                    putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Images.Media.DATE_MODIFIED))
                    putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                }
                context.contentResolver.query(uri, projection, bundle, null)
            }
            else -> {
                // Before R, LIMIT and OFFSET are appended to the sort string, so both branches ask
                // for the same 100-row window.
                val sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC LIMIT 100 OFFSET ${page * 100}"
                context.contentResolver.query(uri, projection, null, null, sortOrder)
            }
        }

        // A null cursor skips this block and gives an empty list.
        cursor?.apply {
            val count = this.count
            for (i in 0 until count) {
                this.moveToPosition(i)
                val dataUri = getString(getColumnIndex(MediaStore.Images.Media.DATA))
                val size = getLong(getColumnIndex(MediaStore.Images.Media.SIZE))
                // A missing title becomes an empty display name.
                val displayName = getString(getColumnIndex(MediaStore.Images.Media.TITLE)) ?: ""

                val photo = PhotoModel(displayName, size, dataUri)
                if (!dataUri.endsWith(".gif") && File(dataUri).exists()) {
                    photos.add(photo)
                }
            }
            this.close()
        }

        return photos as ArrayList<PhotoModel>
    }

    /**
     * Takes a ContentResolver directly and returns every image, newest modified first. It keeps
     * each non-GIF path without checking that the file exists. A null display name becomes an
     * empty string.
     */
    fun loadAllPhotos(mContentResolver: ContentResolver): ArrayList<PhotoModel> {
        val photos: MutableList<PhotoModel> = mutableListOf()
        val projection = arrayOf(MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA)
        val cursor =
            mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")
        if (cursor != null) {
            // do-while needs at least one row, so moveToFirst guards it. The cursor is closed
            // either way.
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)
                val indexName = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                val indexPath = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                do {
                    val size = cursor.getLong(index)
                    val nameString = cursor.getString(indexName)
                    val mPath = cursor.getString(indexPath)
                    if (!mPath.endsWith(".gif")) {
                        if (nameString == null) photos.add(PhotoModel("", size, mPath))
                        else photos.add(PhotoModel(nameString, size, mPath))
                    }

                } while (cursor.moveToNext())
            }
            cursor.close()
        }
        return photos as ArrayList<PhotoModel>
    }

    /**
     * Runs the same query and filtering as loadVideoAlbums but returns the flat newest-first list.
     * After an exception, it returns the videos collected so far.
     */
    fun loadVideos(context: Context): ArrayList<VideoModel> {
        val contentUri = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            }

            else -> {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
        }

        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_MODIFIED,
        )

        val sortOrder =
            MediaStore.Video.Media.DATE_MODIFIED + " DESC "

        val videos = ArrayList<VideoModel>()
        try {
            val cursor = when {
                (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) -> {
                    val bundle = Bundle().apply {
                        putStringArray(
                            ContentResolver.QUERY_ARG_SORT_COLUMNS,
                            arrayOf(MediaStore.Video.Media.DATE_MODIFIED)
                        )
                        putInt(
                            ContentResolver.QUERY_ARG_SORT_DIRECTION,
                            ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                        )
                    }
                    context.contentResolver.query(contentUri, projection, bundle, null)
                }

                else -> context.contentResolver.query(
                    contentUri,
                    projection,
                    null,
                    null,
                    sortOrder
                )
            }

            cursor?.let {
                val idColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val columnIndexData = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val columnIndexVideoDuration = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                val columnIndexVideoDisplayName =
                    it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)

                val columnIndexVideoSize = it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                val columnIndexVideoDateModified =
                    it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)

                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    val pathVideo = it.getString(columnIndexData)
                    val duration = it.getLong(columnIndexVideoDuration)
                    val displayName = it.getString(columnIndexVideoDisplayName)

                    val size = it.getDouble(columnIndexVideoSize)
                    val dateModified = it.getLong(columnIndexVideoDateModified)

                    if (File(pathVideo).exists()) {
                        val videoItem = VideoModel(id, pathVideo, displayName, duration.toInt(), size.toLong(), dateModified)
                        videos.add(videoItem)
                    }
                }

                it.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return videos
    }

    /**
     * Returns one zero-based page of up to 20 videos in newest-modified order. Page 3 uses offset
     * 60, which covers rows 61 to 80. Missing files are removed after the window is taken, so
     * pages can be short. There is no catch here, so exceptions from the query or the column
     * lookups reach the caller.
     */
    fun loadVideosPage(context: Context, page: Int): ArrayList<VideoModel> {
        val contentUri = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            }

            else -> {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
        }

        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_MODIFIED,
        )


        val cursor: Cursor? = when {
            Build.VERSION.SDK_INT > Build.VERSION_CODES.Q -> {
                val bundle = Bundle().apply {
                    putInt(ContentResolver.QUERY_ARG_LIMIT, 20)
                    putInt(ContentResolver.QUERY_ARG_OFFSET, page * 20)
                    putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Video.Media.DATE_MODIFIED))
                    putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                }
                context.contentResolver.query(contentUri, projection, bundle, null)
            }
            else -> {
                // The pre-R branch embeds the same 20-row window in the sort string.
                val sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " DESC LIMIT 20 OFFSET ${page * 20}"
                context.contentResolver.query(contentUri, projection, null, null, sortOrder)
            }
        }

        if (cursor != null) {
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            val columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val columnIndexVideoDuration = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            val columnIndexVideoDisplayName = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
            val columnIndexVideoSize = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
            val columnIndexVideoDateModified = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)

            val videos = ArrayList<VideoModel>()
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val pathVideo = cursor.getString(columnIndexData)
                val duration = cursor.getLong(columnIndexVideoDuration)
                val displayName = cursor.getString(columnIndexVideoDisplayName)
                val size = cursor.getDouble(columnIndexVideoSize)
                val dateModified = cursor.getLong(columnIndexVideoDateModified)

                if (File(pathVideo).exists()) {
                    val videoItem = VideoModel(id, pathVideo, displayName, duration.toInt(), size.toLong(), dateModified)
                    videos.add(videoItem)
                }
            }
            cursor.close()
            return videos
        }
        // A null cursor gives a new empty list.
        return arrayListOf()
    }
}

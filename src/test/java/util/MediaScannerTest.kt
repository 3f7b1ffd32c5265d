/*
 * Runs MediaScanner's loaders against FakeMediaStore, which Robolectric installs under the
 * MediaStore authority. Every query on the app's content resolver therefore reads only the rows
 * that add() inserted. add() writes a real file under a temporary folder, or none when gone is
 * set, and inserts a row whose path, size and names come from that file. Each test then checks
 * which rows the loaders keep, how they group them into albums by folder, and how they page.
 */
package util

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A media store that keeps inserted rows per media type and serves them in that order, a page at a time. */
class FakeMediaStore : ContentProvider() {
    private val rows = HashMap<String, ArrayList<ContentValues>>()

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        rows.getOrPut(uri.pathSegments[1]) { ArrayList() }.add(values!!)
        return uri
    }

    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancel: CancellationSignal?): Cursor {
        // Bundle.getInt gives 0 for a missing key, so no offset means starting at the first row,
        // and a missing limit means every row. E.g. 21 rows with offset 20 and limit 20 give one
        // row.
        val offset = queryArgs?.getInt(ContentResolver.QUERY_ARG_OFFSET) ?: 0
        val limit = queryArgs?.getInt(ContentResolver.QUERY_ARG_LIMIT, Int.MAX_VALUE) ?: Int.MAX_VALUE
        return MatrixCursor(projection).apply {
            // Each cell is the inserted value under the projected column, or null if the row lacks
            // it; a null projection throws.
            rows[uri.pathSegments[1]].orEmpty().drop(offset).take(limit).forEach { row -> addRow(projection!!.map { row.get(it) }) }
        }
    }

    /**
     * Selection, arguments and sort order are ignored and no paging applies, so this form always
     * returns every row of the type in insertion order.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        query(uri, projection, null as Bundle?, null)

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class MediaScannerTest {
    @get:Rule
    val dir = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()

    init {
        // Registers a new FakeMediaStore for each test instance, so each test starts from an empty
        // store.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
    }

    /** Adds a row for a file under the temp dir; the file exists unless [gone]. */
    private fun add(uri: Uri, path: String, gone: Boolean = false, columns: Map<String, Any> = emptyMap()): String {
        val file = dir.root.resolve(path)
        // A file's content is its own relative path, so its size is that path's length in bytes,
        // e.g. 17 for DCIM/Camera/a.jpg. A gone file gets size 0, because File.length() gives 0
        // for a missing file.
        if (!gone) file.apply { parentFile!!.mkdirs() }.writeText(path)
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, file.path)
            put(MediaStore.MediaColumns.SIZE, file.length())
            put(MediaStore.MediaColumns._ID, path.length.toLong())
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.TITLE, file.nameWithoutExtension)
            put(MediaStore.MediaColumns.DATE_MODIFIED, 1L)
            // Long values keep their type; anything else is stored as its string.
            columns.forEach { (key, value) -> if (value is Long) put(key, value) else put(key, value.toString()) }
        }
        context.contentResolver.insert(uri, values)
        return file.path
    }

    @Test
    fun readsPhotoAlbumsAndPagesSkippingGifsAndGoneFiles() {
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val a = add(images, "DCIM/Camera/a.jpg")
        // The gone photo and the GIF are expected to be left out of both albums and pages.
        add(images, "DCIM/Camera/gone.jpg", gone = true)
        add(images, "DCIM/Camera/anim.gif")
        val b = add(images, "Pictures/Shots/b.png")
        val c = add(images, "DCIM/Camera/c.jpg")

        val albums = MediaScanner.loadPhotoAlbums(context)
        // Albums are expected to be named after the parent folder, in first-seen order, with each
        // keeping insertion order.
        assertEquals(listOf("Camera", "Shots"), albums.map { it.nameAlbum })
        assertEquals(listOf(a, c), albums[0].photoList.map { it.dataUri })
        assertEquals(listOf(a, c).map { File(it).length() }, albums[0].photoList.map { it.size })
        // Photo names match TITLE, the file name without its extension.
        assertEquals(listOf("a", "c"), albums[0].photoList.map { it.name })
        assertEquals(listOf(b), albums[1].photoList.map { it.dataUri })
        assertEquals(listOf("a", "b", "c"), MediaScanner.loadPhotosPage(context, 0).map { it.name })
        assertEquals(0, MediaScanner.loadPhotosPage(context, 1).size)
    }

    @Test
    fun readsVideoAlbumsAndPagesOfTwenty() {
        val videos = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        // Twenty videos fill page 0 exactly; the gone file and Home come after them, so page 1 is
        // expected to hold Home alone.
        val trip = (1..20).map { add(videos, "Movies/Trip/v$it.mp4", columns = mapOf(MediaStore.Video.Media.DURATION to 65_000L)) }
        add(videos, "Movies/Trip/gone.mp4", gone = true)
        val home = add(videos, "Home/h.mp4")

        val albums = MediaScanner.loadVideoAlbums(context)
        assertEquals(listOf("Trip", "Home"), albums.map { it.nameAlbum })
        assertEquals(trip, albums[0].listVideo.map { it.pathVideo })
        assertEquals(65_000L, albums[0].listVideo[0].durationInMillis)
        assertEquals(trip, MediaScanner.loadVideosPage(context, 0).map { it.pathVideo })
        assertEquals(listOf(home), MediaScanner.loadVideosPage(context, 1).map { it.pathVideo })
        assertEquals(trip + home, MediaScanner.loadVideos(context).map { it.pathVideo })
    }

    @Test
    fun readsAudioWithArtistAndAlbumArt() {
        val audio = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        val song = add(audio, "Music/song.mp3", columns = mapOf(MediaStore.Audio.Media.ARTIST to "Singer", MediaStore.Audio.Media.ALBUM_ID to 7L))
        add(audio, "Music/gone.mp3", gone = true)

        val tracks = MediaScanner.loadAudios(context)
        assertEquals(listOf(song), tracks.map { it.songPath })
        // Audio names match DISPLAY_NAME, extension included, unlike photo names.
        assertEquals("song.mp3", tracks[0].name)
        assertEquals("Singer", tracks[0].artist)
        // ALBUM_ID 7 is expected to become the album-art URI ending in 7.
        assertEquals("content://media/external/audio/albumart/7", tracks[0].albumArt)
    }
}

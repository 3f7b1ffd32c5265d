/*
 * Robolectric tests that put each list adapter into a RecyclerView on a host activity and check
 * what rows display and what a tap reports. Every listener appends to taps, so a test asserts the
 * whole sequence of callbacks in one comparison. Images are checked by searching the text of a
 * row's glideRequest for the loaded model, and forgetLastClick is called before taps on video and
 * audio rows.
 */
package adapter

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.forgetLastClick
import base.glideRequest
import base.hostActivity
import base.idle
import base.network
import com.connectsdk.device.ConnectableDevice
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.base.BaseFragment
import com.melbeto.screencast.tv.model.AlbumPhotoModel
import com.melbeto.screencast.tv.model.AlbumVideoModel
import com.melbeto.screencast.tv.model.AudioModel
import com.melbeto.screencast.tv.model.LanguageModel
import com.melbeto.screencast.tv.model.PhotoModel
import com.melbeto.screencast.tv.model.VideoModel
import com.melbeto.screencast.tv.service.StreamTVService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdapterTest {
    /**
     * JUnit makes a fresh instance for each test, so every test starts with its own activity and
     * an empty taps list.
     */
    private val activity = hostActivity()
    private val taps = ArrayList<Any>()

    /**
     * Sets the list as the activity's content and idles, so rows are laid out and bound before a
     * test reads them.
     */
    private fun show(adapter: RecyclerView.Adapter<*>, orientation: Int = RecyclerView.VERTICAL) = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity, orientation, false)
        this.adapter = adapter
        activity.setContentView(this)
        idle()
    }

    /**
     * Only laid-out rows have a holder; for others the lookup gives null and the cast fails.
     */
    private inline fun <reified H> RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position) as H

    private fun photo(path: String) = PhotoModel("p", 1L, path)

    @Test
    fun photoListShowsPhotosAndReportsTheTappedIndex() {
        val adapter = PhotoAdapter(activity, arrayListOf(photo("/a.jpg"), photo("/b.jpg")), object : PhotoAdapter.Listener {
            override fun onPhotoClick(position: Int) { taps += position }
            override fun showNativeAd(parent: ViewGroup, callback: BaseFragment.AdCallback) {}
        })
        val list = show(adapter)
        // Two photos give three items; row 1 still shows the second photo, so the extra row comes
        // after them.
        assertEquals(3, adapter.itemCount)
        val second = list.row<PhotoAdapter.PhotoViewHolder>(1)
        // The trailing comma keeps the match from passing on a longer path that merely starts with
        // /b.jpg.
        assertTrue(second.mBinding.imageView.glideRequest().contains("model=/b.jpg,"))
        second.mBinding.cardView.performClick()
        // The listener gets the adapter position of the tapped photo, here 1.
        assertEquals(listOf<Any>(1), taps)
    }

    @Test
    fun albumListsShowNameCountAndCoverAndReportTheTappedAlbum() {
        val photos = AlbumPhotoModel("Camera", "/d/Camera/", arrayListOf(photo("/d/Camera/a.jpg"), photo("/d/Camera/b.jpg")))
        val row = show(AlbumPhotoAdapter(activity, arrayListOf(photos)) { taps += it }).row<AlbumPhotoAdapter.AlbumPhotoViewHolder>(0)
        assertEquals("Camera", row.binding.titleText.text.toString())
        // The subtitle is the album's item count: two photos give "2".
        assertEquals("2", row.binding.subtitleText.text.toString())
        assertTrue(row.binding.photoImage.glideRequest().contains("model=/d/Camera/a.jpg,"))
        row.binding.contentLayout.performClick()

        // Unlike AlbumPhotoModel, this constructor takes the path before the name.
        val videos = AlbumVideoModel("/d/Trip/", "Trip", arrayListOf(VideoModel(1, "/d/Trip/v.mp4", "v", 1, 1L, 1L)))
        val videoRow = show(AlbumVideoAdapter(activity, arrayListOf(videos)) { taps += it }).row<AlbumVideoAdapter.AlbumVideoViewHolder>(0)
        assertEquals("Trip", videoRow.binding.titleText.text.toString())
        assertEquals("1", videoRow.binding.subtitleText.text.toString())
        assertTrue(videoRow.binding.photoImage.glideRequest().contains("model=/d/Trip/v.mp4,"))
        videoRow.binding.contentLayout.performClick()
        // Each tap reports the album model itself, in tap order.
        assertEquals(listOf(photos, videos), taps)
    }

    @Test
    fun videoListDropsTheAdRowWhenNoAdComesAndReportsTheTappedVideo() {
        // Online, so the adapter counts an ad row, as the assertion message below states.
        network(true)
        val video = VideoModel(1, "/m/v.mp4", "v", 65_000, 1L, 1L)
        val adapter = VideoListAdapter(activity, arrayListOf(video), object : VideoListAdapter.VideoClickListener {
            override fun onVideoClick(video: VideoModel) { taps += video }
            // The screens' ad source, which has no ad to give.
            override fun showAd(parent: ViewGroup, callback: BaseFragment.AdCallback) =
                BaseFragment.loadNativeAd(activity, parent, callback)
        })
        assertEquals("an ad row while online and not premium", 3, adapter.itemCount)
        val list = show(adapter)
        // Once laid out, the ad source has answered with no ad, the ad row is gone and two items
        // remain.
        assertEquals(2, adapter.itemCount)
        val row = list.row<VideoListAdapter.VideoViewHolder>(0)
        // 65_000 ms is 65 s, shown as minutes and seconds: 01:05.
        assertEquals("01:05", row.binding.labelText.text.toString())
        assertTrue(row.binding.imageView.glideRequest().contains("model=/m/v.mp4,"))
        forgetLastClick()
        row.binding.root.performClick()
        assertEquals(listOf<Any>(video), taps)
    }

    @Test
    fun audioListShowsNameAndArtistAndReportsTheTappedTrack() {
        val song = AudioModel(1, "/s.mp3", "Song", 1000, "content://art/1", "Singer")
        val adapter = AudioAdapter(activity, arrayListOf(song), object : AudioAdapter.Listener {
            override fun onAudioClick(audioModel: AudioModel) { taps += audioModel }
            override fun showNativeAd(parent: ViewGroup, callback: BaseFragment.AdCallback) {}
        })
        val row = show(adapter).row<AudioAdapter.AudioViewHolder>(0)
        // One track gives two items even though showNativeAd here does nothing.
        assertEquals(2, adapter.itemCount)
        assertEquals("Song", row.mBinding.nameText.text.toString())
        assertEquals("Singer", row.mBinding.artistText.text.toString())
        forgetLastClick()
        row.mBinding.rootLayout.performClick()
        assertEquals(listOf<Any>(song), taps)
    }

    @Test
    fun languageListKeepsOneSelectionAndReportsOnlyChanges() {
        val languages = arrayListOf(LanguageModel("English", "en", "ic_tv", false), LanguageModel("Tiếng Việt", "vi", "ic_tv", true))
        val list = show(LanguageAdapter(activity, languages) { taps += it.languageCode })
        assertEquals("English", list.row<LanguageAdapter.LanguageViewHolder>(0).mBinding.name.text.toString())
        assertTrue(list.row<LanguageAdapter.LanguageViewHolder>(1).mBinding.selectIcon.isSelected)
        // Tapping English selects it and reports "en"; idle lets the rows rebind before the next
        // tap.
        list.row<LanguageAdapter.LanguageViewHolder>(0).mBinding.root.performClick()
        idle()
        // A tap on the row already selected reports nothing, so taps holds one "en".
        list.row<LanguageAdapter.LanguageViewHolder>(0).mBinding.root.performClick()
        assertEquals(listOf<Any>("en"), taps)
        // The adapter writes the choice back into the models, leaving exactly one selected.
        assertEquals(listOf(true, false), languages.map { it.isSelected })
        assertTrue(list.row<LanguageAdapter.LanguageViewHolder>(0).mBinding.selectIcon.isSelected)
        assertFalse(list.row<LanguageAdapter.LanguageViewHolder>(1).mBinding.selectIcon.isSelected)
    }

    @Test
    fun deviceListMarksTheSelectedDeviceAndReportsSelectAndDisconnect() {
        val living = ConnectableDevice("1", "Living room", "DLNA")
        val kitchen = ConnectableDevice("2", "Kitchen", "Chromecast")
        // The current device is a separate object equal in id, name and type, yet row 0 is marked,
        // so matching does not need the same instance.
        val list = show(DeviceAdapter(activity, arrayListOf(living, kitchen), ConnectableDevice("1", "Living room", "DLNA"),
            object : DeviceAdapter.Listener {
                override fun onDeviceSelected(device: ConnectableDevice) { taps += device }
                override fun onDeviceDisconnected() { taps += "disconnected" }
            }))
        val selected = list.row<DeviceAdapter.DeviceViewHolder>(0).mBinding
        val other = list.row<DeviceAdapter.DeviceViewHolder>(1).mBinding
        assertEquals("Living room", selected.name.text.toString())
        assertTrue(selected.root.isSelected)
        assertEquals(View.VISIBLE, selected.disconnect.visibility)
        // The selected row's image request has the ic_tv_selected drawable's resource id as model.
        assertTrue(selected.image.glideRequest().contains("model=${R.drawable.ic_tv_selected},"))
        assertEquals("Chromecast (Suggest)", other.connectType.text.toString())
        assertEquals(View.GONE, other.disconnect.visibility)

        // Switching devices reports a disconnect before the new device; the disconnect button then
        // reports once more.
        list.getChildAt(1).performClick()
        selected.disconnect.performClick()
        assertEquals(listOf("disconnected", kitchen, "disconnected"), taps)
        // nextStartedService consumes the earliest recorded service start, which must be the
        // disconnect request.
        val sent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals("action_tv_disconnect", sent.action)
        assertEquals(StreamTVService::class.java.name, sent.component!!.className)
    }

    @Test
    fun slideThumbnailsBorderTheSelectedPhotoAndReportANewSelection() {
        val list = show(PhotoSlideAdapter(activity, arrayListOf(photo("/a.jpg"), photo("/b.jpg")), 0) { taps += it }, RecyclerView.HORIZONTAL)
        // The selected thumbnail's background is not a plain ColorDrawable while the others' is;
        // after selecting photo 1 the two swap.
        assertFalse(list.getChildAt(0).background is ColorDrawable)
        assertTrue(list.getChildAt(1).background is ColorDrawable)
        list.getChildAt(1).performClick()
        idle()
        // A second tap on the selected thumbnail reports nothing, so taps stays at one entry.
        list.getChildAt(1).performClick()
        assertEquals(listOf<Any>(1), taps)
        assertTrue(list.getChildAt(0).background is ColorDrawable)
        assertFalse(list.getChildAt(1).background is ColorDrawable)
    }
}

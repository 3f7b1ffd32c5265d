/*
 * Drives the app end to end against a TvDevice on loopback: discovery lists it, selecting it
 * connects, and casts, playback toggles, stop and disconnect reach its player. The app's services
 * are built by hand and fed started intents through serve(), and await() keeps serving while
 * polling, because the TV works on its own threads. Cast events from EventBus are collected so a
 * failed cast can be seen without the UI.
 */
package com.melbeto.screencast.tv.screens

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.app.Service
import android.net.NetworkCapabilities
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConnectDeviceDialog
import app.player.PlayerState
import base.glideRequest
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.activity.MainActivity
import com.melbeto.screencast.tv.model.EventBusModel
import com.melbeto.screencast.tv.service.LocalWebService
import com.melbeto.screencast.tv.service.StreamTVService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import tvplayer.TvDevice
import ui.popup.DeviceSelectPopup
import util.PreferenceStore
import java.io.File
import java.net.InetAddress

/** The app casts to the TV stand-in, which runs its own platform on loopback. */
class CastTest : ScreenTest() {
    /**
     * Started before each test and stopped after it, so every test gets a fresh TV and player.
     */
    private lateinit var tv: TvDevice
    /**
     * Keyed by class name so serve() can route each started intent by its component.
     */
    private lateinit var services: Map<String, ServiceController<out Service>>
    /**
     * Commands from EventBusModel events, in the order they were posted.
     */
    private val events = ArrayList<String>()

    @Before
    fun startTheTv() {
        // Port 0 lets the TV pick a free port; its address is then written to explorer_peers so
        // the app's discovery looks there.
        tv = TvDevice("Living room TV", 0).start()
        PreferenceStore.putString("explorer_peers", tv.address())
        PreferenceStore.putString("local_server_host", InetAddress.getLoopbackAddress().hostAddress!!)
        network(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO)
        // Registering needs the @Subscribe method below; stopAll unregisters so a finished test
        // stops getting events.
        EventBus.getDefault().register(this)
        // The services are only created here; their commands arrive through serve().
        services = listOf(StreamTVService::class.java, LocalWebService::class.java).associate { it.name to Robolectric.buildService(it).create() }
    }

    @After
    fun stopAll() {
        // Unregistering first keeps events posted while the services shut down out of the list.
        EventBus.getDefault().unregister(this)
        services.values.forEach { it.destroy() }
        tv.stop()
    }

    @Subscribe
    fun onEvent(event: EventBusModel) { events += event.command }

    /** Hands the intents the app started to its services, in order as Android does, then runs the main thread's posts. */
    private fun serve() {
        // generateSequence stops at the first null, and each call takes one intent off the queue,
        // so intents started while earlier ones are handled get served in the same pass.
        for (intent in generateSequence { shadowOf(app).nextStartedService }) {
            // getValue throws for an intent aimed at a service that is not in the map.
            services.getValue(intent.component!!.className).get().onStartCommand(intent, 0, 0)
        }
        idle()
    }

    private fun await(what: String, done: () -> Boolean) {
        // Polls every 20 ms for up to 10 s, serving between checks so service intents and
        // main-thread posts keep moving while the TV answers; on timeout it fails with "no" and
        // the label.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("no $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            serve()
        }
    }

    /** The main screen with the casting service running, on the screen of that media type. */
    private fun screen(type: Int) = main().also {
        // Serving first lets the services handle what the main screen started before the clicks.
        serve()
        it.click(R.id.rll_fragment_home__castMediaContainer)
        it.click(type)
    }

    private fun Dialog.list() = find<RecyclerView>(R.id.rcv_dialog_select_device__list)

    private fun MainActivity.popup(connect: Int): Dialog {
        click(connect)
        val popup = dialog()
        assertTrue(popup is DeviceSelectPopup)
        // Exactly one row is expected, the single TV on loopback.
        await("TV listed") { popup.list().adapter?.itemCount == 1 }
        return popup
    }

    private fun MainActivity.connect(connect: Int) {
        popup(connect).list().row(0).tap()
        val connecting = dialog() as ConnectDeviceDialog
        // The connection counts as done only when the dialog shows the app's success text.
        await("connection") { connecting.text(R.id.txv_dialog_connect_device__text) == app.getString(R.string.successfully_connected_to_tv) }
        connecting.click(R.id.btn_dialog_connect_device__ok)
    }

    private fun MainActivity.castPhoto() {
        // The first album, then the first photo in it.
        find<RecyclerView>(R.id.rcv_fragment_type_photo__albumList).row(0).tap()
        find<RecyclerView>(R.id.rcv_fragment_type_photo__list).row(0).tap()
    }

    private fun MainActivity.castAudio() {
        find<RecyclerView>(R.id.rcv_fragment_type_audio__list).row(0).tap()
        // Both the bar title and the TV player reaching VALUE_2 are needed, the same player state
        // the play toggle waits for.
        await("audio on the bar") { text(R.id.txv_bottom_media__title) == "song.mp3" && tv.player.state == PlayerState.VALUE_2 }
    }

    private fun audioScreen(): MainActivity {
        media("audio", "Music/song.mp3", "_display_name" to "song.mp3", "duration" to 200_000L, "artist" to "The Band", "album_id" to 7L)
        // Each audio test starts with the song listed and the TV connected from the audio screen's
        // own button.
        return screen(R.id.rll_fragment_media_type__audio).apply { connect(R.id.imb_fragment_type_audio__connectStats) }
    }

    @Test
    fun findsTheTvAndListsItInTheDevicePopup() {
        val row = screen(R.id.rll_fragment_media_type__photo).popup(R.id.imb_fragment_type_photo__connectStats).list().row(0)
        assertEquals("Living room TV", row.text(R.id.txv_item_device__name))
        // The connect-type text of the TV's row includes "player".
        assertTrue(row.text(R.id.txv_item_device__connectType).contains("player"))
    }

    @Test
    fun selectingTheTvConnects() {
        val main = screen(R.id.rll_fragment_media_type__photo)
        main.connect(R.id.imb_fragment_type_photo__connectStats)
        // The id saved as connected is the TV's own device uuid, and the connect button shows as
        // selected.
        assertEquals(tv.hub.settings.deviceUuid, PreferenceStore.getString("device_id_connected", ""))
        assertTrue(main.find<View>(R.id.imb_fragment_type_photo__connectStats).isSelected)
    }

    @Test
    fun aPhotoCastFromThePhotoScreenIsFetchedByTheTvAndShownOnTheBar() {
        media("images", "DCIM/Camera/a.jpg", "_size" to 5L)
        val main = screen(R.id.rll_fragment_media_type__photo)
        main.connect(R.id.imb_fragment_type_photo__connectStats)
        main.castPhoto()
        await("photo on the bar") { main.text(R.id.txv_bottom_media__title) == "a.jpg" }
        // The TV player's head holds the bytes of "media".
        assertEquals("media", String(tv.player.head))
        assertTrue(tv.player.source.startsWith("http://127.0.0.1:8080/"))
        assertEquals(View.VISIBLE, main.find<View>(R.id.activity_main__bottomMediaView).visibility)
        // single() also checks only one notification is shown; its first action has to disconnect.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("action_disconnect_from_notify", shadowOf(notification.actions[0].actionIntent).savedIntent.action)
    }

    @Test
    fun playPauseTogglesOnTheTvAndTheBarIconFollows() {
        val main = audioScreen()
        main.castAudio()
        val play = main.find<ImageView>(R.id.imv_bottom_media__play)
        play.tap()
        // The trailing comma stops a shorter id from matching a longer one, so drawable id 123
        // cannot match model=1234.
        await("pause") { tv.player.state == PlayerState.VALUE_3 && play.glideRequest().contains("model=${R.drawable.ic_play_black},") }
        play.tap()
        await("play") { tv.player.state == PlayerState.VALUE_2 && play.glideRequest().contains("model=${R.drawable.ic_pause_black},") }
    }

    @Test
    fun stopAndDisconnectClearTheBar() {
        val main = audioScreen()
        val bar = main.find<View>(R.id.activity_main__bottomMediaView)
        main.castAudio()
        main.click(R.id.imv_bottom_media__stop)
        // After stop the TV player reaches VALUE_4 and the bar is hidden.
        await("stop") { tv.player.state == PlayerState.VALUE_4 }
        assertEquals(View.GONE, bar.visibility)
        main.castAudio()
        // Disconnecting goes through the popup's row for the connected TV.
        main.popup(R.id.imb_fragment_type_audio__connectStats).list().row(0).find<View>(R.id.txv_item_device__disconnect).tap()
        // Both checks are needed: the bar hides and its title is cleared.
        await("cleared bar") { bar.visibility == View.GONE && main.text(R.id.txv_bottom_media__title) == "" }
        assertFalse(main.find<View>(R.id.imb_fragment_type_audio__connectStats).isSelected)
    }

    @Test
    fun castingWithNoTvConnectedOpensTheDeviceList() {
        media("images", "DCIM/Camera/a.jpg", "_size" to 5L)
        screen(R.id.rll_fragment_media_type__photo).castPhoto()
        // With no TV connected, casting opens the device popup instead.
        assertTrue(dialog() is DeviceSelectPopup)
        serve()
        // Serving pending intents first makes a null source show nothing reached the TV.
        assertNull(tv.player.source)
    }

    @Test
    fun aTvThatRefusesTheSourceEndsInCastFailed() {
        media("images", "DCIM/Camera/a.jpg", "_size" to 5L)
        val main = screen(R.id.rll_fragment_media_type__photo)
        main.connect(R.id.imb_fragment_type_photo__connectStats)
        // The file is deleted after the screen has listed it, so the cast goes ahead with a file
        // that no longer exists.
        File(app.filesDir, "DCIM/Camera/a.jpg").delete()
        main.castPhoto()
        // The failure is seen through the EventBus command, and the TV player ends in VALUE_5.
        await("cast failed") { EventBusModel.ON_CAST_MEDIA_FAILED in events }
        assertEquals(PlayerState.VALUE_5, tv.player.state)
    }
}

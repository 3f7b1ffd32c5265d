/*
 * Base class for the screen tests. It launches activities under Robolectric and keeps their
 * controllers, so the After hook can tear them down. It also resets shared state between tests:
 * the click guard's last-click time and the fake MediaStore rows. Clicks go through tap, which
 * moves the clock forward before clicking and drains the main looper afterwards, so each click's
 * results are visible at once. The other helpers find views, read texts, fetch the latest dialog
 * and the next started activity or service, and fake the network, a connected TV and media files.
 */
package com.melbeto.screencast.tv.screens

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.melbeto.screencast.tv.R
import com.connectsdk.device.ConnectableDevice
import com.melbeto.screencast.tv.activity.MainActivity
import com.melbeto.screencast.tv.model.EventBusModel
import util.ClickGuard
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

/** Starts screens as Android does and drives them by clicks. */
@RunWith(RobolectricTestRunner::class)
abstract class ScreenTest {
    /**
     * Holds every activity built through launch, so closeActivities can tear each one down.
     */
    private val controllers = ArrayList<ActivityController<*>>()
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume to visible, as a real start
     * would.
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()

    /** The main screen, then the given ids clicked in turn. */
    fun main(vararg path: Int) = launch(MainActivity::class.java).also { for (id in path) it.click(id) }

    /** Each test starts with the double-tap guard clear; the clock restarts with every test. */
    @Before
    fun clearClickGuard() = ClickGuard::class.java.getDeclaredField("lastClick").run {
        // lastClick is read and written as a static field, so setLong gets null for the instance.
        // isAccessible lets the write through whatever the field's visibility.
        isAccessible = true
        setLong(null, 0L)
    }

    @After
    fun closeActivities() {
        // Each launched activity goes through pause, stop and destroy in lifecycle order, so none
        // outlives its test.
        controllers.forEach { it.pause().stop().destroy() }
        // rows lives in a companion object and so outlasts a test instance. Clearing it keeps one
        // test's media out of the next, and makes the next media() call register the provider
        // again.
        FakeMediaStore.rows.clear()
    }

    /**
     * Runs every task queued on the main looper that is due now.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The !! makes a missing id fail the test at once instead of handing back null.
     */
    fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

    fun <T : View> Dialog.find(id: Int): T = findViewById<T>(id)!!

    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    fun Activity.text(id: Int) = find<TextView>(id).text.toString()

    fun View.text(id: Int) = find<TextView>(id).text.toString()

    fun Dialog.text(id: Int) = find<TextView>(id).text.toString()

    fun Activity.click(id: Int) = find<View>(id).tap()

    fun Dialog.click(id: Int) = find<View>(id).tap()

    /** Taps a view past the app's double-tap guard. */
    fun View.tap() {
        // Each tap moves the system clock one second forward, so successive taps are always at
        // least 1000 ms apart.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        performClick()
        idle()
    }

    /**
     * Only rows that have been laid out have a view holder. The !! fails for a position not on
     * screen.
     */
    fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    fun MainActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.activity_main__fragmentContainer)

    /**
     * Returns the most recently created dialog, whether or not it is still showing.
     */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * nextStartedActivity removes the intent it returns, so each call yields the next one in start
     * order.
     */
    fun startedActivity(): Intent = shadowOf(app).nextStartedActivity

    /** The next action sent to a service (the main screen's start of the casting service has none). */
    fun startedService(): Intent = generateSequence { shadowOf(app).nextStartedService }.first { it.action != null }

    /** The casting service reports a connected TV. */
    fun connectedTv() = EventBus.getDefault().post(EventBusModel(EventBusModel.ON_GET_CONNECTED_DEVICE_INFO, ConnectableDevice("tv", "TV", "player")))

    /**
     * Replaces the active network's capabilities with INTERNET plus the given transports. For
     * example, network(TRANSPORT_CELLULAR) reports a network that has internet but no Wi-Fi.
     */
    fun network(vararg transports: Int) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        transports.forEach { shadowOf(caps).addTransportType(it) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** A media file on disk with its MediaStore row; kind is "images", "video" or "audio". */
    fun media(kind: String, path: String, vararg columns: Pair<String, Any>) {
        // The provider is registered under the "media" authority only while no rows exist, which
        // is once per test because the After hook clears rows.
        if (FakeMediaStore.rows.isEmpty()) Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        // A real file is written under filesDir, so the path in the _data column points at a file
        // that exists.
        File(app.filesDir, path).apply { parentFile!!.mkdirs(); writeText("media") }
        // _id comes from nanoTime, which gives each row a different value, and _data holds the
        // file's path. The given columns come after them in the map sum, so a column with the same
        // key replaces the built-in one.
        FakeMediaStore.rows.getOrPut(kind) { ArrayList() } +=
            mapOf("_id" to System.nanoTime(), "_data" to File(app.filesDir, path).path) + columns
    }

    /**
     * Serves queries from the rows map; writes are accepted but never stored.
     */
    class FakeMediaStore : ContentProvider() {
        companion object {
            /**
             * Keyed by kind ("images", "video" or "audio"), each entry a list of rows of column
             * name to value.
             */
            val rows = HashMap<String, ArrayList<Map<String, Any>>>()
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                rows[uri.pathSegments[1]]?.forEach { row -> addRow(projection!!.map { row[it] }) }
            }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}

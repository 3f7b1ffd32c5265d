/*
 * TV casting service driven by intents from the screens. onStartCommand turns each action into
 * work for a single worker thread. State reaches the screens only as EventBus events, which post()
 * hands to the main thread. The player, transport, media and polling fields are only touched on
 * the worker; devices, connected and repeat are volatile because they are also read or written on
 * other threads. A cast needs connect() to have built a player first; otherwise it fails with
 * ON_CAST_MEDIA_FAILED. While a video or audio plays, poll() runs every second on the same worker,
 * so it never overlaps other TV calls.
 */
package com.melbeto.screencast.tv.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import app.discovery.Description
import app.discovery.Device
import app.discovery.RegistrarListener
import app.hub.Hub
import app.player.PlaybackMode
import app.player.PlayerClient
import app.player.PlayerState
import com.connectsdk.device.ConnectableDevice
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.model.AudioModel
import com.melbeto.screencast.tv.model.ControlMediaInfoModel
import com.melbeto.screencast.tv.model.EventBusModel
import com.melbeto.screencast.tv.model.PhotoModel
import com.melbeto.screencast.tv.model.VideoModel
import util.DurationFormatter
import util.WifiAddressProvider
import org.apache.thrift.TException
import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.transport.TTransport
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import util.PreferenceStore
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Finds the TVs (the devices that offer the player service) with the app's discovery platform,
 * connects to the one chosen, casts to it what the screens send and reports the TV's state back
 * with EventBus events on the main thread. Every call to the platform and the TV runs in turn on
 * one worker thread.
 */
class StreamTVService : Service() {
    /**
     * Every event goes through this handler, so subscribers receive it on the main thread.
     */
    private val main = Handler(Looper.getMainLooper())
    /**
     * One thread keeps hub and player calls in order. As a scheduled executor it also runs
     * polling; as a daemon thread it never keeps the process alive.
     */
    private val worker = Executors.newSingleThreadScheduledExecutor { Thread(it, "StreamTV").apply { isDaemon = true } }
    /**
     * Built in onCreate before any worker task can use it.
     */
    private lateinit var hub: Hub
    @Volatile
    private var devices = listOf<ConnectableDevice>()
    @Volatile
    private var connected: ConnectableDevice? = null
    private var transport: TTransport? = null
    private var player: PlayerClient? = null
    /**
     * Set only after a successful play; while null, poll() does nothing.
     */
    private var media: ControlMediaInfoModel? = null
    @Volatile
    private var repeat = false
    /**
     * The one-second poll of the current video or audio; stopCast cancels it.
     */
    private var polling: ScheduledFuture<*>? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        val settings = Hub.Settings()
        settings.deviceName = Build.MODEL
        settings.packageName = packageName
        // The comma-separated peers setting is trimmed and empty entries dropped, so " a, ,b"
        // gives a and b.
        settings.peers.addAll(setting("explorer_peers", R.string.explorer_peers).split(',').map { it.trim() }.filter { it.isNotEmpty() })
        hub = Hub(settings)
        onWorker {
            hub.start()
            hub.addListener(object : RegistrarListener.ServiceHandler {
                // Discovery callbacks may arrive on any thread; refresh is requeued so it runs on
                // the worker.
                override fun serviceAdded(route: Device, desc: Description, explorerId: String) = onWorker { refresh() }
                override fun serviceRemoved(route: Device, desc: Description, explorerId: String) = onWorker { refresh() }
                override fun discoveryComplete(explorerId: String) {}
                override fun searchComplete(explorerId: String) {}
            })
            hub.search()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Queued before shutdown. shutdown still runs queued tasks, and awaitTermination blocks
        // the main thread up to 5 s for them. After this, onWorker drops new tasks.
        onWorker {
            disconnect()
            hub.stop()
        }
        worker.shutdown()
        worker.awaitTermination(5, TimeUnit.SECONDS)
        super.onDestroy()
    }

    /** The setting's preference, else its value in settings.xml. */
    private fun setting(key: String, id: Int) = PreferenceStore.getString(key, getString(id))

    /**
     * Default thread mode: runs on the poster's thread and replies with the current device and the
     * device list.
     */
    @Subscribe
    fun onEventBus(event: EventBusModel) {
        if (event.command == EventBusModel.ON_REQUEST_CONNECTED_DEVICE_INFO) {
            post(EventBusModel(EventBusModel.ON_GET_CONNECTED_DEVICE_INFO, connected))
            post(EventBusModel(EventBusModel.ON_GET_DEVICE_LIST, devices))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "action_tv_connect" -> onWorker { connect(PreferenceStore.getString("device_id_connected", "")) }
            "action_tv_search" -> onWorker {
                hub.search()
                refresh()
            }
            "action_tv_disconnect" -> onWorker {
                disconnect()
                post(EventBusModel(EventBusModel.ON_GET_CONNECTED_DEVICE_INFO, null))
                post(EventBusModel(EventBusModel.ON_CLEAR_BOTTOM_MEDIA))
            }
            ACTION_DISCONNECT_FROM_NOTIFY -> {
                // Clearing the stored id means a later connect action finds no device until one is
                // chosen again.
                PreferenceStore.putString("device_id_connected", "")
                onWorker {
                    disconnect()
                    post(EventBusModel(EventBusModel.ON_GET_CONNECTED_DEVICE_INFO, null))
                    post(EventBusModel(EventBusModel.ON_DISCONNECT_FROM_NOTIFY))
                }
            }
            "action_cast_photo" -> {
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                val photos = intent.getSerializableExtra("photo_list") as ArrayList<PhotoModel?>
                val position = intent.getIntExtra("position", 0)
                // The position counts from 0; the text below shows it from 1, so position 2 of 10
                // photos reads 3/10.
                val photo = photos[position]!!
                castFile(photo.dataUri, ControlMediaInfoModel("photo", File(photo.dataUri).name, "${position + 1}/${photos.size}", photo.dataUri, 0)) {
                    // Runs only after a successful cast, so the slideshow appears only for a photo
                    // that reached the TV.
                    post(EventBusModel(EventBusModel.ON_SHOW_PHOTO_LIST, photos, position.toLong()))
                }
            }
            "action_cast_video" -> {
                @Suppress("DEPRECATION")
                val video = intent.getSerializableExtra("video") as VideoModel
                castFile(video.pathVideo, ControlMediaInfoModel("video", video.displayName,
                    DurationFormatter.format(video.durationInMillis, true), video.thumbnailVideo, video.durationInMillis))
            }
            "action_cast_audio" -> {
                @Suppress("DEPRECATION")
                val audio = intent.getSerializableExtra("audio") as AudioModel
                castFile(audio.songPath, ControlMediaInfoModel("audio", audio.name, audio.artist, audio.albumArt, audio.duration))
            }
            "action_cast_web_video" -> {
                // A web link is cast as is, without the local server; a missing extra becomes an
                // empty string.
                val url = intent.getStringExtra("url") ?: ""
                val uri = Uri.parse(url)
                cast(url, ControlMediaInfoModel("video", uri.lastPathSegment ?: url, uri.host ?: "", "", 0))
            }
            "action_stop_cast" -> onWorker {
                val player = player
                // Clears polling, media and the notification before the TV stops, so a pending
                // poll returns early.
                stopCast()
                player?.stop()
            }
            "action_control_play_audio" -> onWorker { toggle() }
            "action_control_rewind_10s" -> onWorker { seekBy(-10_000) }
            "action_control_forward_10s" -> onWorker { seekBy(10_000) }
            "action_control_seek" -> {
                // Same units as player.position, because the seek bar's values come from position
                // events and its max from the duration.
                val position = intent.getLongExtra("position", 0)
                onWorker {
                    player?.seek(PlaybackMode.VALUE_0, position)
                    // Reports the new position at once instead of waiting for the next poll.
                    poll()
                }
            }
            "action_control_volume_up" -> onWorker { changeVolume(0.1) }
            "action_control_volume_down" -> onWorker { changeVolume(-0.1) }
            "action_control_repeat" -> repeat = intent.getBooleanExtra("repeat", false)
        }
        // Sticky: Android may restart the service with a null intent, which matches no action.
        return START_STICKY
    }

    /**
     * Tasks after shutdown are dropped, because execute would throw. Exceptions are logged so they
     * never escape into the executor.
     */
    private fun onWorker(task: () -> Unit) {
        if (worker.isShutdown) return
        worker.execute {
            try {
                task()
            } catch (e: Exception) {
                Log.w(TAG, "TV call failed", e)
            }
        }
    }

    private fun post(event: EventBusModel) {
        main.post { EventBus.getDefault().post(event) }
    }

    /** Hands the TVs found to the screens. */
    private fun refresh() {
        // Rebuilt from the hub on each call. Each device keeps its uuid as id and name, plus its
        // service ids joined, such as "a, b".
        devices = hub.call {
            hub.getDevices(PlayerClient.SID).map { device ->
                ConnectableDevice(device.uuid, device.name,
                    hub.registrar.serviceStore.getServices(device.uuid).joinToString(", ") { it.sid })
            }
        }
        post(EventBusModel(EventBusModel.ON_GET_DEVICE_LIST, devices))
    }

    private fun connect(id: String) {
        // Closes any earlier transport first, so at most one is open.
        disconnect()
        try {
            // first throws when no device has the id; the catch resets everything and a null
            // device is posted.
            val device = hub.getDevices(PlayerClient.SID).first { it.uuid == id }
            transport = hub.openTransport(device, PlayerClient.SID)
            player = PlayerClient(TBinaryProtocol(transport))
            // Reuses the object from the device list when there is one, so the screens compare
            // against what they listed.
            connected = devices.firstOrNull { it.id == id } ?: ConnectableDevice(id, device.name, PlayerClient.SID)
        } catch (e: Exception) {
            Log.w(TAG, "Cannot connect to $id", e)
            disconnect()
        }
        post(EventBusModel(EventBusModel.ON_GET_CONNECTED_DEVICE_INFO, connected))
    }

    private fun disconnect() {
        // Polling stops before the transport closes, so no poll runs on a closed transport.
        stopCast()
        transport?.close()
        transport = null
        player = null
        connected = null
    }

    /** Serves the file with LocalWebService and casts its address. */
    private fun castFile(path: String, info: ControlMediaInfoModel, then: () -> Unit = {}) {
        startService(Intent(this, LocalWebService::class.java).setAction("action_set_file_path_local_server")
            .putExtra("file_path", path).putExtra("file_type", info.type))
        // LocalWebService is told to serve the path, and the TV gets the server URL plus the
        // encoded file name: "my clip.mp4" becomes my%20clip.mp4.
        cast(WifiAddressProvider.getLocalServerUrl(this) + "/" + Uri.encode(File(path).name), info, then)
    }

    /** Runs after the main thread's queued work, so that LocalWebService has its file first. */
    private fun cast(source: String, info: ControlMediaInfoModel, then: () -> Unit = {}) {
        // The loading dialog is posted before the worker's work is even queued.
        post(EventBusModel(EventBusModel.ON_SHOW_LOADING_DIALOG))
        main.post {
            onWorker {
                try {
                    // With no player, this throws into the catch, and the screens get
                    // ON_CAST_MEDIA_FAILED.
                    val player = player ?: throw TException("No TV connected")
                    // Stops the previous cast's polling and notification before the new source is
                    // set.
                    stopCast()
                    player.setMediaSource(source, JSONObject().put("title", info.title).put("duration", info.duration).toString(), false, false, null)
                    player.play()
                    // Set after play, so poll() ignores the TV until the new media is running.
                    media = info
                    post(EventBusModel(EventBusModel.ON_CAST_MEDIA_SUCCESS, info, repeat))
                    post(EventBusModel(EventBusModel.ON_SHOW_BOTTOM_MEDIA))
                    then()
                    showNotification(info)
                    // Photos have no progress; for others, the first poll comes 1 s after the
                    // start and then 1 s after each finishes.
                    if (info.type != "photo") polling = worker.scheduleWithFixedDelay({ poll() }, 1, 1, TimeUnit.SECONDS)
                } catch (e: Exception) {
                    Log.w(TAG, "Cast of $source failed", e)
                    post(EventBusModel(EventBusModel.ON_CAST_MEDIA_FAILED))
                }
            }
        }
    }

    private fun stopCast() {
        // A poll already running is not interrupted; because media is null, it does nothing
        // further.
        polling?.cancel(false)
        polling = null
        media = null
        getSystemService(NotificationManager::class.java)!!.cancel(NOTIFICATION_ID)
    }

    /** Reports the TV's position or pause; at the end, plays again on repeat, else finishes. */
    private fun poll() {
        // Only on the worker; no player or no media means nothing is being cast.
        val player = player ?: return
        if (media == null) return
        try {
            when (player.status.state) {
                PlayerState.VALUE_2 -> post(EventBusModel(EventBusModel.ON_GET_POSITION_MEDIA_SUCCESS, player.position))
                PlayerState.VALUE_3 -> post(EventBusModel(EventBusModel.ON_MEDIA_PAUSED))
                PlayerState.VALUE_4 -> if (repeat) player.play() else {
                    stopCast()
                    post(EventBusModel(EventBusModel.ON_MEDIA_FINISHED))
                }
            }
        } catch (e: TException) {
            post(EventBusModel(EventBusModel.ON_GET_POSITION_MEDIA_ERROR))
        }
    }

    private fun toggle() {
        val player = player ?: return
        // VALUE_2 is the state reported as playing by poll(), so it pauses; any other state plays
        // and reports the position.
        if (player.status.state == PlayerState.VALUE_2) {
            player.pause()
            post(EventBusModel(EventBusModel.ON_MEDIA_PAUSED))
        } else {
            player.play()
            post(EventBusModel(EventBusModel.ON_GET_POSITION_MEDIA_SUCCESS, player.position))
        }
    }

    private fun seekBy(delta: Long) {
        val player = player ?: return
        // Clamped to the media: at 5000 ms, rewinding 10 s seeks to 0, and near the end forward
        // stops at the duration.
        player.seek(PlaybackMode.VALUE_0, (player.position + delta).coerceIn(0, player.duration))
        poll()
    }

    private fun changeVolume(delta: Double) {
        val player = player ?: return
        // Steps of 0.1 are kept within 0.0 to 1.0, so 0.95 + 0.1 gives 1.0.
        player.setVolume((player.volume + delta).coerceIn(0.0, 1.0))
    }

    /** What is cast, with a disconnect action. */
    private fun showNotification(info: ControlMediaInfoModel) {
        val manager = getSystemService(NotificationManager::class.java)!!
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists changes nothing, so this runs on every cast.
            manager.createNotificationChannel(NotificationChannel(CHANNEL, getString(R.string.casting_to_tv), NotificationManager.IMPORTANCE_LOW))
        }
        // The disconnect action sends ACTION_DISCONNECT_FROM_NOTIFY back to this service. The
        // notification shares NOTIFICATION_ID with the cancel in stopCast.
        val disconnect = PendingIntent.getService(this, 0, Intent(this, StreamTVService::class.java)
            .setAction(ACTION_DISCONNECT_FROM_NOTIFY), PendingIntent.FLAG_IMMUTABLE)
        manager.notify(NOTIFICATION_ID, NotificationCompat.Builder(this, CHANNEL).setSmallIcon(R.drawable.ic_tv)
            .setContentTitle(info.title).setContentText(info.text).addAction(0, getString(R.string.disconnect), disconnect).build())
    }

    companion object {
        private const val TAG = "StreamTVService"
        private const val CHANNEL = "cast"
        private const val NOTIFICATION_ID = 1
        const val ACTION_DISCONNECT_FROM_NOTIFY = "action_disconnect_from_notify"
    }
}

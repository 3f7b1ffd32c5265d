/*
 * Drives DeviceSelectPopup under Robolectric on the activity from hostActivity(). Each test sets
 * connectivity with network(), builds a popup through popup(), shows it with shownBinding and
 * clicks its views. Every listener callback is appended to calls. While the test is registered on
 * the default EventBus, every EventBusModel command goes there too, so one list records the order
 * of outcomes from both channels. JUnit makes a new instance per test, so calls starts empty each
 * time.
 */
package ui.popup

import adapter.DeviceAdapter
import android.app.NotificationManager
import android.view.View
import app.binding.AbstractDialogNotifyPermissionBinding
import app.binding.AbstractDialogSelectDeviceBinding
import app.dialog.NotificationPermissionDialog
import base.hostActivity
import base.idle
import base.network
import base.shownBinding
import com.connectsdk.device.ConnectableDevice
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.model.EventBusModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DeviceSelectPopupTest {
    private val activity = hostActivity()
    private val calls = ArrayList<Any?>()
    private val living = ConnectableDevice("1", "Living room", "DLNA")
    private val bedroom = ConnectableDevice("2", "Bedroom", "DLNA")
    private val kitchen = ConnectableDevice("3", "Kitchen", "Chromecast")

    /**
     * The devices go in as a new ArrayList, so nothing the popup does to its list reaches the
     * caller's list.
     */
    private fun popup(devices: List<ConnectableDevice?>, selected: ConnectableDevice?) =
        DeviceSelectPopup(activity, ArrayList(devices), selected).apply {
            setListener(object : DeviceSelectPopup.SelectDevicePopupListener {
                override fun onDeviceSelected(device: ConnectableDevice?) { calls += device }
                override fun onDeviceDisconnected() { calls += "disconnected" }
                override fun onRetry() { calls += "retry" }
            })
        }

    /**
     * Reads the name labels in adapter order through the bound view holders; a position that is
     * not laid out gives null, and the cast then throws.
     */
    private fun AbstractDialogSelectDeviceBinding.names() = (0 until deviceList.adapter!!.itemCount).map {
        (deviceList.findViewHolderForAdapterPosition(it) as DeviceAdapter.DeviceViewHolder).mBinding.name.text.toString()
    }

    @Subscribe
    fun onEvent(event: EventBusModel) { calls += event.command }

    @Test
    fun listsTheDevicesWithTheSelectedOneFirstAndDeliversTheTappedOne() {
        network(true)
        // The selection is a separate instance that matches only in its fields, since
        // ConnectableDevice defines no equals. The expected order therefore needs the popup to
        // match by field, not by reference.
        val dialog = popup(listOf(living, bedroom, kitchen), ConnectableDevice("3", "Kitchen", "Chromecast"))
        val binding = dialog.shownBinding<AbstractDialogSelectDeviceBinding>()
        assertEquals(View.VISIBLE, binding.deviceList.visibility)
        assertEquals(View.GONE, binding.retryContainer.visibility)
        assertEquals(activity.getString(R.string.connect_to_devices), binding.title.text.toString())
        // Expected: the selected Kitchen on top, then the rest in reverse of the order given.
        assertEquals(listOf("Kitchen", "Bedroom", "Living room"), binding.names())
        // Child 1 is Bedroom; the listener should hear a disconnect first, then the new device,
        // and the popup should close.
        binding.deviceList.getChildAt(1).performClick()
        assertEquals(listOf("disconnected", bedroom), calls)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun offersRetryWithNoNetworkOrNoDevices() {
        network(false)
        val offline = popup(listOf(living), null).shownBinding<AbstractDialogSelectDeviceBinding>()
        assertEquals(View.VISIBLE, offline.retryContainer.visibility)
        assertEquals(View.GONE, offline.deviceList.visibility)
        network(true)
        val empty = popup(emptyList(), null).shownBinding<AbstractDialogSelectDeviceBinding>()
        assertEquals(View.VISIBLE, empty.retryContainer.visibility)
        assertEquals(activity.getString(R.string.no_device_found), empty.title.text.toString())
        empty.retryButton.performClick()
        assertEquals(listOf("retry"), calls)
    }

    @Test
    fun asksForNotificationsBeforeDeliveringADevice() {
        network(true)
        // With notifications off, tapping a device should open the permission dialog instead of
        // delivering the device.
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        EventBus.getDefault().register(this)
        try {
            val dialog = popup(listOf(living), null)
            dialog.shownBinding<AbstractDialogSelectDeviceBinding>().deviceList.getChildAt(0).performClick()
            // Runs the posted main-looper work so the permission dialog exists before the latest
            // dialog is read.
            idle()
            val ask = ShadowDialog.getLatestDialog() as NotificationPermissionDialog
            ask.shownBinding<AbstractDialogNotifyPermissionBinding>().allowButton.performClick()
            // Only the EventBus command arrives: no device reached the listener, and the popup
            // stays open.
            assertEquals(listOf("on_request_notification_permission"), calls)
            assertTrue(dialog.isShowing)
        } finally {
            // Unregistering in finally keeps the default bus from holding this instance and
            // feeding its later events into other tests.
            EventBus.getDefault().unregister(this)
        }
    }
}

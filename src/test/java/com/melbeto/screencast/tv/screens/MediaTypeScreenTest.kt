/*
 * Opens each media fragment from the media-type screen and comes back, then connects to a TV
 * through the device popup. The device steps post the connected-device and device-list events that
 * the popup and the connect dialog read. The test then taps the listed device and checks the
 * connect request sent to the service. Finally it checks that the dialog shows the success text
 * once the connected-device event arrives again.
 */
package com.melbeto.screencast.tv.screens

import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConnectDeviceDialog
import com.connectsdk.device.ConnectableDevice
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.fragment.AudioFragment
import com.melbeto.screencast.tv.fragment.PhotoFragment
import com.melbeto.screencast.tv.fragment.VideoFragment
import com.melbeto.screencast.tv.fragment.WebVideoFragment
import com.melbeto.screencast.tv.model.EventBusModel
import android.widget.TextView
import android.net.NetworkCapabilities
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ui.popup.DeviceSelectPopup

class MediaTypeScreenTest : ScreenTest() {
    @Test
    fun mediaTypesLeadToTheirScreensAndConnectOpensTheDevicePopup() {
        val main = main(R.id.rll_fragment_home__castMediaContainer)
        val targets = mapOf(
            R.id.rll_fragment_media_type__photo to PhotoFragment::class.java,
            R.id.rll_fragment_media_type__video to VideoFragment::class.java,
            R.id.rll_fragment_media_type__audio to AudioFragment::class.java,
            R.id.rll_fragment_media_type__webVideo to WebVideoFragment::class.java,
        )
        for ((id, screen) in targets) {
            main.click(id)
            assertEquals(screen, main.screen()!!.javaClass)
            // A fragment may open a dialog on entry, as the photo screen does with its storage
            // prompt. The safe call dismisses it when there is one and does nothing when none has
            // been shown.
            ShadowDialog.getLatestDialog()?.dismiss()
            main.onBackPressed()
            idle()
        }

        // Reports a Wi-Fi network with internet before the connect button is tapped.
        network(NetworkCapabilities.TRANSPORT_WIFI)
        val tv = ConnectableDevice("tv-1", "Living room TV", "DLNA")
        // Both events are posted before the popup opens, so its list holds the one device at row
        // 0.
        EventBus.getDefault().post(EventBusModel(EventBusModel.ON_GET_CONNECTED_DEVICE_INFO, tv))
        EventBus.getDefault().post(EventBusModel(EventBusModel.ON_GET_DEVICE_LIST, listOf(tv)))
        main.click(R.id.imb_fragment_media_type__connectStats)
        val popup = dialog()
        assertTrue(popup is DeviceSelectPopup)
        val row = popup.find<RecyclerView>(R.id.rcv_dialog_select_device__list).row(0)
        assertEquals("Living room TV", row.text(R.id.txv_item_device__name))
        // Tapping the device row is expected to send the connect action and then show
        // ConnectDeviceDialog.
        row.tap()
        assertEquals("action_tv_connect", startedService().action)
        val connecting = dialog()
        assertTrue(connecting is ConnectDeviceDialog)
        // The dialog's text changes to the success message only after this second connected-device
        // event, posted while the dialog is showing.
        EventBus.getDefault().post(EventBusModel(EventBusModel.ON_GET_CONNECTED_DEVICE_INFO, tv))
        assertEquals(app.getString(R.string.successfully_connected_to_tv),
            connecting.text(R.id.txv_dialog_connect_device__text))
    }
}

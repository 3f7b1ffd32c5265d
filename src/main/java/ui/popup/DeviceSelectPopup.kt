/*
 * Shows a dialog that lists Connect SDK devices, or a retry view when there is no network or no
 * device. setDevices and showContent rebuild the DeviceAdapter from a private copy of the list and
 * put the matching selected device first. Picks, disconnects and retry taps go to the
 * SelectDevicePopupListener. That listener is lateinit, so setListener must run before any of
 * these callbacks fire. On Android O and above, a pick made while notifications are disabled opens
 * a NotificationPermissionDialog instead of reporting the device.
 */
package ui.popup

import adapter.DeviceAdapter
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AbstractDialogSelectDeviceBinding
import app.dialog.NotificationPermissionDialog
import base.BaseDialog
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.model.EventBusModel
import com.connectsdk.device.ConnectableDevice
import util.NetworkChecker
import org.greenrobot.eventbus.EventBus
import java.util.Collections

class DeviceSelectPopup(
    context: Context,
    listDevice: ArrayList<ConnectableDevice?>,
    selectedDevice: ConnectableDevice?
) : BaseDialog<AbstractDialogSelectDeviceBinding?>(context), View.OnClickListener {
    val TAG = DeviceSelectPopup::class.java.simpleName
    /**
     * Copies the list, so swaps made here never reorder the caller's list.
     */
    private var devices: ArrayList<ConnectableDevice?> = ArrayList(listDevice)
    var selectedDevice: ConnectableDevice? = null
    private lateinit var mDeviceAdapter: DeviceAdapter
    private lateinit var mSelectDevicePopupListener: SelectDevicePopupListener

    init {
        this.selectedDevice = selectedDevice
    }

    fun setDevices(list: ArrayList<ConnectableDevice?>) {
        // Stores a fresh copy and redraws at once, which switches between the list view and the
        // retry view as needed.
        devices = ArrayList(list)
        showContent()
    }

    fun setListener(listener: SelectDevicePopupListener) {
        this.mSelectDevicePopupListener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.popup_select_device
    }

    public override fun showContent() {
        if (NetworkChecker.isNetworkAvailable(dialogContext) && devices.size > 0) {
            // Move the selected device to the top of the list.
            for (i in devices.indices) {
                // A null element in devices throws here. The swap puts the old first device at
                // index i, so the rest of the list order is not kept.
                if (devices[i]!!.getId() == selectedDevice?.getId()
                ) {
                    Collections.swap(devices, i, 0)
                    break
                }
            }
            // The adapter gets a new non-null copy, and a new adapter replaces the old one on
            // every call.
            mDeviceAdapter = DeviceAdapter(dialogContext, ArrayList(devices.filterNotNull()), selectedDevice, object : DeviceAdapter.Listener {
                override fun onDeviceSelected(device: ConnectableDevice) {
                    selectDevice(device)
                }

                override fun onDeviceDisconnected() {
                    // A disconnect is passed on to the listener.
                    mSelectDevicePopupListener.onDeviceDisconnected()
                }
            })
            binding!!.deviceList.setAdapter(mDeviceAdapter)
            binding!!.deviceList.setVisibility(View.VISIBLE)
            binding!!.retryContainer.setVisibility(View.GONE)
            binding!!.title.setText(dialogContext.resources.getString(R.string.connect_to_devices))
            binding!!.subtitle.setText(dialogContext.resources.getString(R.string.please_connect_the_devices_to_the_same_wifi_network))
        } else {
            binding!!.deviceList.setVisibility(View.GONE)
            binding!!.retryContainer.setVisibility(View.VISIBLE)
            binding!!.title.setText(dialogContext.resources.getString(R.string.no_device_found))
            binding!!.subtitle.setText(dialogContext.resources.getString(R.string.please_check_your_tv_and_network_again))
        }
    }

    /**
     * The view is matched by identity against the bound buttons. Any other view is ignored.
     */
    override fun onClick(v: View) {
        if (v == binding!!.closeButton) {
            dismiss()
        } else if (v == binding!!.retryButton) {
            mSelectDevicePopupListener.onRetry()
        }
    }

    public override fun initViews() {
        binding!!.deviceList.setLayoutManager(
            LinearLayoutManager(
                dialogContext,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        // setHasFixedSize(false), because the list is swapped for a new adapter with a different
        // size.
        binding!!.deviceList.setHasFixedSize(false)
        binding!!.closeButton.setOnClickListener(this)
        binding!!.retryButton.setOnClickListener(this)
    }

    fun selectDevice(device: ConnectableDevice) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager: NotificationManager =
                dialogContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Neither the listener nor dismiss is called here, so the dialog stays open and the
            // user has to pick again after granting the permission.
            if (!notificationManager.areNotificationsEnabled()) {
                NotificationPermissionDialog(
                    dialogContext,
                    {
                        // The permission request is posted as an EventBus event named
                        // on_request_notification_permission for a subscriber to handle.
                        EventBus.getDefault().post(
                            EventBusModel("on_request_notification_permission")
                        )
                    }).show()
            } else {
                mSelectDevicePopupListener.onDeviceSelected(device)
                dismiss()
            }
        } else {
            mSelectDevicePopupListener.onDeviceSelected(device)
            dismiss()
        }
    }

    interface SelectDevicePopupListener {
        fun onDeviceSelected(device: ConnectableDevice?)
        fun onDeviceDisconnected()
        fun onRetry()
    }
}

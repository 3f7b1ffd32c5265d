/*
 * Lists cast devices in a RecyclerView and marks the one whose id matches selectedDevice. Each
 * bind styles the row as selected or not. Unselected rows whose service names mention Chromecast
 * get a coloured "(Suggest)" tag. Tapping a row asks the Listener to select that device, first
 * reporting a disconnect if a device was already selected. The disconnect button clears the
 * selection, stores an empty connected-device id and sends a disconnect action to StreamTVService.
 */
package adapter

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDeviceBinding
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.service.StreamTVService
import com.bumptech.glide.Glide
import com.connectsdk.device.ConnectableDevice
import util.PreferenceStore
import util.ServiceLauncher
import base.BindingViewHolder

class DeviceAdapter(
    private val context: Context,
    deviceList: ArrayList<ConnectableDevice>,
    private var selectedDevice: ConnectableDevice?,
    private val listener: Listener
) : RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder>() {
    private val devices = deviceList

    override fun getItemCount(): Int {
        return devices.size
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        holder.mBinding.name.text = devices[position].friendlyName
        // Set on every bind, before the suggestion tag may replace it, so a tag does not carry
        // over to a recycled row.
        holder.mBinding.connectType.text = devices[position].connectedServiceNames

        // Devices are matched by id, not by reference. Both branches set the image, selected
        // state, icons and text colours, so a recycled row never keeps the look of the row it
        // showed before.
        if (selectedDevice?.id == devices[position].id) {
            Glide.with(context).load(R.drawable.ic_tv_selected).into(holder.mBinding.image)
            holder.mBinding.root.isSelected = true
            holder.mBinding.disconnect.visibility = View.VISIBLE
            holder.mBinding.nextIcon.visibility = View.GONE
            holder.mBinding.name.setTextColor(context.resources.getColor(R.color.white))
            holder.mBinding.connectType.setTextColor(context.resources.getColor(R.color.white))
        } else {
            Glide.with(context).load(R.drawable.ic_tv).into(holder.mBinding.image)
            holder.mBinding.root.isSelected = false
            holder.mBinding.disconnect.visibility = View.GONE
            holder.mBinding.nextIcon.visibility = View.VISIBLE
            holder.mBinding.name.setTextColor(context.resources.getColor(R.color.black))
            holder.mBinding.connectType.setTextColor(context.resources.getColor(R.color.black_60))
            // Rows that are not selected and whose service names contain, in any case,
            // "chromecast" get a "(Suggest)" tag.
            if (devices[position].connectedServiceNames.contains("chromecast", true))
                holder.mBinding.connectType.text =
                    Html.fromHtml(devices[position].connectedServiceNames + " <font color='#7266FA'>(Suggest)</font>")


        }

        // Click handlers are attached on each bind so they act on the device now in this row.
        holder.bind(devices[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val binding: ItemDeviceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_device, parent, false
        )
        return DeviceViewHolder(binding)
    }

    /**
     * Host callbacks for picking a device and for dropping the current one.
     */
    interface Listener {
        fun onDeviceSelected(device: ConnectableDevice)
        fun onDeviceDisconnected()
    }

    inner class DeviceViewHolder(val mBinding: ItemDeviceBinding) :
        BindingViewHolder<ConnectableDevice>(mBinding) {
        override fun bind(device: ConnectableDevice) {
            itemView.setOnClickListener {
                onConnectClick(device)
            }

            mBinding.disconnect.setOnClickListener {
                onDisconnectClick()
            }
        }

        private fun onDisconnectClick() {
            // Clears the local selection and rebinds only this row so it shows the unselected
            // style.
            selectedDevice = null
            notifyItemChanged(layoutPosition)
            listener.onDeviceDisconnected()
            // Stores an empty id under the connected-device key, then uses ServiceLauncher to send
            // the disconnect action to StreamTVService.
            PreferenceStore.putString(
                "device_id_connected",
                ""
            )
            val intent = Intent(context, StreamTVService::class.java)
            intent.action = "action_tv_disconnect"
            ServiceLauncher.startService(context, intent)
        }

        private fun onConnectClick(obj: ConnectableDevice) {
            // A device already selected is reported as disconnected first. Only the field is
            // cleared here and no row is rebound, so the old row keeps its look until it is next
            // bound.
            if (selectedDevice != null) {
                listener.onDeviceDisconnected()
                selectedDevice = null
            }
            listener.onDeviceSelected(obj)
        }

    }
}

package com.melbeto.screencast.tv.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import ads.NativeAdLoader
import app.dialog.ConnectDeviceDialog
import app.dialog.StoragePermissionDialog
import com.connectsdk.device.ConnectableDevice
import com.facebook.shimmer.ShimmerFrameLayout
import com.melbeto.screencast.tv.model.EventBusModel
import com.melbeto.screencast.tv.service.StreamTVService
import util.PermissionHelper
import h2.PremiumStatus
import util.ServiceLauncher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.popup.DeviceSelectPopup
import util.PreferenceStore

/**
 * Base of the app's screens: inflates the screen's data-binding layout, opens the next screen in
 * the same container, asks for media permission, and shares the device popup of the connect
 * button. Lists hand an AdCallback to their screen, which loads a native ad into the row it is
 * given.
 */
abstract class BaseFragment<B : ViewDataBinding>(private val layoutId: Int) : Fragment() {
    interface AdCallback {
        fun onAdLoaded()
        fun onAdFailed()
        fun onAdClosed()
    }

    protected lateinit var binding: B
    private var connectButton: View? = null
    private var connectedDevice: ConnectableDevice? = null
    private var devices = ArrayList<ConnectableDevice?>()
    private var devicePopup: DeviceSelectPopup? = null
    private var connectDialog: ConnectDeviceDialog? = null
    private var onMediaGranted: (() -> Unit)? = null

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        // The casting service answers with on_get_device_connected_info.
        if (connectButton != null) EventBus.getDefault().post(EventBusModel(EventBusModel.ON_REQUEST_CONNECTED_DEVICE_INFO))
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: EventBusModel) {
        when (event.command) {
            EventBusModel.ON_STORAGE_PERMISSION_GRANTED -> onMediaGranted?.invoke()
            EventBusModel.ON_GET_CONNECTED_DEVICE_INFO -> {
                connectedDevice = event.connectableDevice
                connectButton?.isSelected = connectedDevice != null
                connectDialog?.run { if (connectedDevice != null) showSuccess() else showFailed() }
                connectDialog = null
            }
            EventBusModel.ON_GET_DEVICE_LIST -> {
                devices = ArrayList(event.deviceList)
                devicePopup?.takeIf { it.isShowing }?.setDevices(devices)
            }
        }
    }

    fun open(fragment: Fragment) {
        parentFragmentManager.beginTransaction().replace(id, fragment).addToBackStack(null).commit()
    }

    fun back() = requireActivity().onBackPressed()

    /** Casting needs a connected TV: without one the device list opens instead. */
    fun sendToService(action: String, extras: Intent.() -> Unit = {}) {
        if (action.startsWith("action_cast") && connectedDevice == null) return showDevicePopup()
        val intent = Intent(requireContext(), StreamTVService::class.java).setAction(action).apply(extras)
        ServiceLauncher.startService(requireContext(), intent)
    }

    /** Runs load now if the media permission is held, else once the main screen reports the grant. */
    protected fun loadWithPermission(load: () -> Unit) {
        onMediaGranted = load
        if (PermissionHelper.hasMediaPermissions(requireContext())) load()
        else StoragePermissionDialog(requireActivity()) {
            EventBus.getDefault().post(EventBusModel(EventBusModel.ON_REQUEST_STORAGE_PERMISSION))
        }.show()
    }

    protected fun bindConnectButton(button: View) {
        connectButton = button
        button.setOnClickListener { showDevicePopup() }
    }

    private fun showDevicePopup() {
        val popup = DeviceSelectPopup(requireActivity(), devices, connectedDevice)
        devicePopup = popup
        popup.setListener(object : DeviceSelectPopup.SelectDevicePopupListener {
            override fun onDeviceSelected(device: ConnectableDevice?) {
                device ?: return
                PreferenceStore.putString("device_id_connected", device.id)
                sendToService("action_tv_connect")
                connectDialog = ConnectDeviceDialog(requireActivity(), object : ConnectDeviceDialog.ResultListener {
                    override fun onResult(isSuccess: Boolean) {}
                }).also { it.show() }
            }

            // The device list reports a disconnect through this callback.
            override fun onDeviceDisconnected() {
                connectedDevice = null
                connectButton?.isSelected = false
            }

            override fun onRetry() = sendToService("action_tv_search")
        })
        popup.show()
    }

    open fun showNativeAd(parent: ViewGroup, callback: AdCallback) = loadNativeAd(requireContext(), parent, callback)

    protected fun loadScreenAd(parent: ViewGroup, shimmer: ShimmerFrameLayout?, vararg area: View) =
        loadScreenAd(requireContext(), parent, shimmer, *area)

    companion object {
        fun loadNativeAd(context: Context, parent: ViewGroup, callback: AdCallback) {
            NativeAdLoader.load(context, object : NativeAdLoader.Callback {
                override fun onAdLoaded(adView: View) {
                    parent.removeAllViews()
                    parent.addView(adView)
                    callback.onAdLoaded()
                }

                override fun onAdFailed() = callback.onAdFailed()
            })
        }

        /** A screen's own ad: premium members get none, and without an ad its area is hidden. */
        fun loadScreenAd(context: Context, parent: ViewGroup, shimmer: ShimmerFrameLayout?, vararg area: View) {
            val hide = { area.forEach { it.visibility = View.GONE } }
            if (PremiumStatus.isPremiumMember()) return hide()
            loadNativeAd(context, parent, object : AdCallback {
                override fun onAdLoaded() {
                    shimmer?.stopShimmer()
                    shimmer?.visibility = View.GONE
                }

                override fun onAdFailed() = hide()
                override fun onAdClosed() {}
            })
        }
    }
}

/*
 * Tracks one connection attempt through three screens: connecting, failed and success. It opens on
 * the connecting screen with the ok button hidden. A timer started in initView switches to the
 * failed screen unless a caller reaches showSuccess first. Both end screens stop the timer and
 * reveal the ok button, which passes the stored outcome to the ResultListener and closes the
 * dialog.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.view.View

import base.BaseDialog

import com.melbeto.screencast.tv.R
import com.bumptech.glide.Glide

import app.binding.DialogConnectDeviceBindingBase

import timing.CountdownTimer

class ConnectDeviceDialog(
    context: Context, private val listener: ResultListener) :
    BaseDialog<DialogConnectDeviceBindingBase>(context) {

    private val timer = CountdownTimer.newInstance()
    /**
     * This is the outcome handed to the listener. It stays false unless showSuccess ran last.
     */
    private var connected = false

    override fun initData() {
        timer.setOnTimeout {
            showFailed()
        }
        showConnecting()
    }

    override fun initView() {
        // Back press cannot close the dialog, so within this class the ok button is the only way
        // to close it, and it reports the result first.
        setCancelable(false)
        mBinding.okButton.setOnClickListener {
            listener.onResult(connected)
            dismiss()
        }
        // Treat the connection as failed if nothing happens within 10 seconds
        timer.start(10000L)
    }

    fun showFailed() {
        timer.stop()
        mBinding.statusIndicator.visibility = View.INVISIBLE
        mBinding.statusImage.visibility = View.VISIBLE
        // mContext must be an Activity, or this cast throws.
        val act = mContext as Activity
        // Skip the image load once the host activity is going away
        if (!act.isDestroyed && !act.isFinishing) {
            Glide.with(mContext).load(R.drawable.img_connect_device_failed).into(mBinding.statusImage)
        }
        mBinding.messageText.text =
            mContext.resources.getString(R.string.connection_failed_please_try_again_later)
        mBinding.okButton.visibility = View.VISIBLE
        connected = false
    }

    fun showSuccess() {
        // Stopping the timer first means a later timeout cannot replace the success screen with
        // the failed one.
        timer.stop()
        mBinding.statusIndicator.visibility = View.INVISIBLE
        mBinding.statusImage.visibility = View.VISIBLE
        val act = mContext as Activity
        if (!act.isDestroyed && !act.isFinishing) {
            Glide.with(mContext).load(R.drawable.img_connect_device_success).into(mBinding.statusImage)
        }
        mBinding.messageText.text = mContext.resources.getString(R.string.successfully_connected_to_tv)
        mBinding.okButton.visibility = View.VISIBLE
        connected = true
    }

    fun showConnecting() {
        mBinding.statusIndicator.visibility = View.VISIBLE
        mBinding.statusImage.visibility = View.INVISIBLE
        mBinding.messageText.text = mContext.resources.getString(R.string.connecting_to_your_tv)
        mBinding.okButton.visibility = View.INVISIBLE
    }

    override fun getLayoutId() = R.layout.dialog_connect_device

    interface ResultListener {
        fun onResult(isSuccess: Boolean)
    }
}

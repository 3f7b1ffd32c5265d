/*
 * Loading dialog for a cast attempt that gives up on its own. If it is still open when the timer
 * runs out, it shows a failure toast and cancels itself.
 */
package app.dialog

import android.content.Context

import base.BaseDialog

import com.melbeto.screencast.tv.R

import app.binding.AbstractDialogLoadingBinding

import timing.CountdownTimer

import util.ToastHelper

class CastLoadingDialog(context: Context) : BaseDialog<AbstractDialogLoadingBinding>(context) {

    override fun getLayoutId() = R.layout.dialog_loading

    // Starts counting as soon as the dialog is created; cast fails after 10 seconds
    private val connectTimer = CountdownTimer.newInstance().also { it.start(10000L) }

    override fun initData() {
        connectTimer.setOnTimeout {
            ToastHelper.show(mContext.resources.getString(R.string.cast_failed_please_try_again_later))
            cancel()
        }
    }

    /**
     * Stopping the timer here keeps the timeout from firing after the dialog has closed.
     */
    override fun dismiss() {
        connectTimer.stop()
        super.dismiss()
    }

    override fun initView() {
        setCancelable(false)
    }
}

/*
 * Two-button exit confirmation: cancel only closes the dialog, while ok closes it and then calls
 * the exit callback given at construction.
 */
package app.dialog

import android.content.Context
import android.view.View

import base.BaseDialog

import com.melbeto.screencast.tv.R

import app.binding.ExitDialogBindingBase

import util.ClickGuard

/**
 * Confirms leaving the app. Only the ok button leads to the exit callback.
 */
class ExitAppDialog(
    context: Context,
    private val mExitCallback: () -> Unit,
) : BaseDialog<ExitDialogBindingBase>(context),
    View.OnClickListener {

    private val appId: String = ClickGuard.instance.appId()

    override fun getLayoutId() = R.layout.dialog_exit_app

    override fun initData() {
    }

    override fun initView() {
        mBinding.cancelButton.setOnClickListener(this)
        mBinding.okButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v === mBinding.cancelButton) {
            dismiss()
        } else if (v === mBinding.okButton) {
            // The dialog is dismissed before the callback runs, so it is already closed when the
            // exit work starts.
            dismiss()
            mExitCallback.invoke()
        }
    }
}

package app.dialog

import android.content.Context
import android.view.View

import base.BaseDialog

import com.melbeto.screencast.tv.R

import app.binding.PermissionDialogBase

/**
 * Of the two buttons, only Allow runs the callback, after the dialog closes. Cancel just closes
 * the dialog.
 */
class StoragePermissionDialog(
    context: Context,
    private val allowCallback: () -> Unit,
) : BaseDialog<PermissionDialogBase>(context),
    View.OnClickListener {

    override fun getLayoutId() = R.layout.dialog_storage_permission
    override fun initData() {
    }

    override fun initView() {
        mBinding.allowButton.setOnClickListener(this)
        mBinding.cancelButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v === mBinding.cancelButton) {
            dismiss()
        } else if (v === mBinding.allowButton) {
            // Closing first means the dialog is gone before the callback runs.
            dismiss()
            allowCallback.invoke()
        }
    }
}

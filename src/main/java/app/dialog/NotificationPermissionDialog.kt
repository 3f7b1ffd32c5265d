/*
 * Asks the user to allow notifications and passes an Allow choice to the caller through
 * allowCallback. The dialog requests nothing itself.
 */
package app.dialog

import android.content.Context
import android.view.View

import base.BaseDialog

import com.melbeto.screencast.tv.R

import app.binding.AbstractDialogNotifyPermissionBinding

import util.ToastHelper

/**
 * The two buttons behave differently. Cancel shows a toast and closes, while Allow closes and then
 * runs the callback.
 */
class NotificationPermissionDialog(
    context: Context, private val allowCallback: () -> Unit) :
    BaseDialog<AbstractDialogNotifyPermissionBinding>(context), View.OnClickListener {

    override fun getLayoutId() = R.layout.dialog_notification_permission
    override fun initData() {
    }

    override fun initView() {
        mBinding.allowButton.setOnClickListener(this)
        mBinding.cancelButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v === mBinding.cancelButton) {
            // Declining is reported only with a toast. No callback runs, so the caller is not told
            // about the refusal.
            ToastHelper.show(mContext.resources.getString(R.string.you_need_to_grant_notification_permission_for_the_app_to_work))
            dismiss()
        } else if (v === mBinding.allowButton) {
            // The dialog closes first, so the callback runs after it is gone.
            dismiss()
            allowCallback.invoke()
        }
    }
}

/*
 * Shows release details for a new app version and sends the user to the store page of the package
 * named in that info. bindAppInfo fills the texts and decides whether the later button is visible.
 * Back press and outside touches cannot close the dialog, so its buttons are the only way out.
 */
package app.dialog

import android.content.Context
import android.view.View

import base.BaseDialog

import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.model.AppUpdateModel

import app.binding.UpdateDialogBase

import util.NetworkChecker

class AppUpdateDialog(
    context: Context, private val info: AppUpdateModel.AppInfo) :
    BaseDialog<UpdateDialogBase>(context), View.OnClickListener {

    // Replaced by the package name from the update info in initData()
    private var targetPackage = "com.melbeto.screencast.tv"
    override fun getLayoutId() = R.layout.dialog_update_app
    override fun initData() {
        bindAppInfo(info)
    }

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBinding.laterButton.setOnClickListener(this)
        mBinding.updateButton.setOnClickListener(this)
    }

    fun bindAppInfo(incoming: AppUpdateModel.AppInfo) {
        // A null newPackageName keeps the current value, so calling bindAppInfo again never clears
        // a package that was already set.
        targetPackage = incoming.newPackageName ?: targetPackage
        mBinding.versionNameText.text = incoming.versionName
        mBinding.whatNewsText.text = incoming.getWhatNew()

        if (incoming.getForceUpdate()) {
            mBinding.laterButton.visibility = View.GONE
        } else {
            mBinding.laterButton.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        if (v === mBinding.laterButton) {
            dismiss()
        } else if (v === mBinding.updateButton) {
            NetworkChecker.openAppStore(context, targetPackage)
            dismiss()
        }
    }
}

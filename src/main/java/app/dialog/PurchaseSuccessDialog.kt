/*
 * Confirmation shown after a purchase. Its single ok button closes it, and it keeps no state and
 * calls nothing back.
 */
package app.dialog

import android.content.Context
import android.view.View

import base.BaseDialog

import com.melbeto.screencast.tv.R

import app.binding.DialogPurchaseSuccessBindingBase

class PurchaseSuccessDialog(context: Context) :
    BaseDialog<DialogPurchaseSuccessBindingBase>(context),

    View.OnClickListener {

    override fun getLayoutId() = R.layout.dialog_purchase_success
    override fun initData() {
    }

    /**
     * Only the ok button gets a listener here, so onClick handles that one view.
     */
    override fun initView() {
        mBinding.okButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v === mBinding.okButton) {
            dismiss()
        }
    }
}

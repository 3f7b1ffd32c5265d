/*
 * Offers two ways forward, going premium or watching an ad, each reported through its own
 * callback. A close button reports nothing.
 */
package app.dialog

import android.content.Context
import android.view.View

import base.BaseDialog

import com.melbeto.screencast.tv.R

import app.binding.DialogBecomeVipBinding

class VipPromptDialog(
    context: Context,
    private val goPremiumCallback: () -> Unit,
    private val watchAdCallback: () -> Unit,
) : BaseDialog<DialogBecomeVipBinding>(context),

    View.OnClickListener {

    override fun getLayoutId() = R.layout.dialog_become_vip
    override fun initData() {
    }

    override fun initView() {
        mBinding.closeButton.setOnClickListener(this)
        mBinding.goPremiumButton.setOnClickListener(this)
        mBinding.watchAdButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v === mBinding.closeButton) {
            dismiss()
        } else if (v === mBinding.goPremiumButton) {
            // Unlike the other dialogs here, the callback runs before dismiss, so it is invoked
            // while the dialog is still showing.
            goPremiumCallback.invoke()
            dismiss()
        } else if (v === mBinding.watchAdButton) {
            watchAdCallback.invoke()
            dismiss()
        }
    }
}

/*
 * Non-cancelable loading dialog that shows the caller's text. Back press cannot close it, so the
 * caller must dismiss it.
 */
package app.dialog

import android.content.Context

import base.BaseDialog

import com.melbeto.screencast.tv.R

import app.binding.AbstractDialogLoadingBinding

class LoadingDialog(context: Context, private val textString: String) :
    BaseDialog<AbstractDialogLoadingBinding>(context) {

    override fun getLayoutId() = R.layout.dialog_loading

    override fun initData() {
        mBinding.text.text = textString
    }

    override fun initView() {
        setCancelable(false)
    }
}

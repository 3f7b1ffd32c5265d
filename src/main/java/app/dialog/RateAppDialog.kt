/*
 * Collects a one-to-five star rating and then either opens this app's store page or thanks the
 * user. The star buttons only update rating and which stars are selected. The rate button acts on
 * the stored rating, records that a rating happened and closes, while the close icon just closes.
 */
package app.dialog

import android.content.Context
import android.view.View

import base.BaseDialog

import com.melbeto.screencast.tv.R

import app.binding.DialogRateBindingBase

import util.NetworkChecker

import util.PreferenceStore

import util.ToastHelper

class RateAppDialog(context: Context) :
    BaseDialog<DialogRateBindingBase>(context), View.OnClickListener {

    override fun getLayoutId() = R.layout.dialog_rate_app

    override fun initData() {
    }

    override fun initView() {
        mBinding.closeImage.setOnClickListener(this)
        mBinding.rateButton.setOnClickListener(this)
        mBinding.star1Button.setOnClickListener(this)
        mBinding.star2Button.setOnClickListener(this)
        mBinding.star3Button.setOnClickListener(this)
        mBinding.star4Button.setOnClickListener(this)
        mBinding.star5Button.setOnClickListener(this)
    }

    /**
     * Starts at 1, so pressing rate before tapping any star counts as a one-star rating and shows
     * the thank-you toast.
     */
    private var rating = 1
    override fun onClick(v: View?) {
        if (v === mBinding.closeImage) {
            dismiss()
        } else if (v === mBinding.rateButton) {
            // Only five-star ratings are sent on to the store page
            if (rating >= 5) {
                // This uses the app's own package name, so the store page is for this app.
                NetworkChecker.openAppStore(mContext, mContext.packageName)
            } else {
                ToastHelper.show(mContext.resources.getString(R.string.thank_for_your_feedback))
            }
            // This is saved on both branches, so any press of rate marks the app as rated. The
            // close icon does not set it.
            PreferenceStore.putBoolean("is_rated_app", true)
            dismiss()
        } else if (v === mBinding.star1Button) {
            // Each star sets rating to its number, selects itself and every lower star, and clears
            // the higher ones. For example, star 3 gives rating 3 with stars 1 to 3 selected.
            rating = 1
            mBinding.star1Button.isSelected = true
            mBinding.star2Button.isSelected = false
            mBinding.star3Button.isSelected = false
            mBinding.star4Button.isSelected = false
            mBinding.star5Button.isSelected = false
        } else if (v === mBinding.star2Button) {
            rating = 2
            mBinding.star1Button.isSelected = true
            mBinding.star2Button.isSelected = true
            mBinding.star3Button.isSelected = false
            mBinding.star4Button.isSelected = false
            mBinding.star5Button.isSelected = false
        } else if (v === mBinding.star3Button) {
            rating = 3
            mBinding.star1Button.isSelected = true
            mBinding.star2Button.isSelected = true
            mBinding.star3Button.isSelected = true
            mBinding.star4Button.isSelected = false
            mBinding.star5Button.isSelected = false
        } else if (v === mBinding.star4Button) {
            rating = 4
            mBinding.star1Button.isSelected = true
            mBinding.star2Button.isSelected = true
            mBinding.star3Button.isSelected = true
            mBinding.star4Button.isSelected = true
            mBinding.star5Button.isSelected = false
        } else if (v === mBinding.star5Button) {
            // Rating 5 is the only value that reaches the store branch on the next press of rate.
            rating = 5
            mBinding.star1Button.isSelected = true
            mBinding.star2Button.isSelected = true
            mBinding.star3Button.isSelected = true
            mBinding.star4Button.isSelected = true
            mBinding.star5Button.isSelected = true
        }
    }
}

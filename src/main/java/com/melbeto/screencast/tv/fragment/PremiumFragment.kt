/*
 * Premium plans screen. Each plan view maps to a product key, and exactly one view is selected at
 * a time. Continue passes the selected key to BillingClient.purchase under a loading dialog. A
 * paid result stores the premium flag and shows the success dialog; any other result shows a
 * toast.
 */
package com.melbeto.screencast.tv.fragment

import android.view.View
import app.binding.PremiumPlansBinding
import app.dialog.LoadingDialog
import app.dialog.PurchaseSuccessDialog
import billing.BillingClient
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.base.BaseFragment
import util.PreferenceStore
import util.ToastHelper

/** The monthly, yearly and forever plans; continue buys the chosen one through the store. */
class PremiumFragment : BaseFragment<PremiumPlansBinding>(R.layout.fragment_premium) {
    /**
     * Plan view to the key passed to BillingClient.purchase.
     */
    private lateinit var plans: Map<View, String>

    override fun initView() = with(binding) {
        plans = mapOf(monthlyPack to "monthly", yearlyPack to "yearly", foreverPack to "forever")
        plans.keys.forEach { plan -> plan.setOnClickListener { choose(plan) } }
        choose(monthlyPack)
        closeButton.setOnClickListener { back() }
        actionButton.setOnClickListener { buy() }
    }

    /**
     * Selects only the given plan, so exactly one key is selected when buy() runs.
     */
    private fun choose(plan: View) = plans.keys.forEach { it.isSelected = it === plan }

    private fun buy() {
        val loading = LoadingDialog(requireActivity(), getString(R.string.purchase_in_progress)).also { it.show() }
        BillingClient.purchase(plans.entries.first { it.key.isSelected }.value) { paid ->
            loading.dismiss()
            // The dialog is dismissed first; the rest needs an attached fragment, since
            // requireActivity and getString throw once it has gone.
            if (!isAdded) return@purchase
            if (paid) {
                PreferenceStore.putBoolean("premium_member", true)
                PurchaseSuccessDialog(requireActivity()).show()
            } else {
                ToastHelper.show(getString(R.string.purchase_not_completed))
            }
        }
    }
}

/*
 * Selects the yearly plan and presses Continue twice: once with the billing client reporting
 * unpaid, once reporting paid. setPaidForTest steers that result, and the After hook sets it back
 * to false so later tests start unpaid. The unpaid attempt must close its loading dialog, toast
 * the not-completed message and leave premium off. The paid attempt must show the success dialog
 * and turn premium on.
 */
package com.melbeto.screencast.tv.screens

import app.dialog.LoadingDialog
import app.dialog.PurchaseSuccessDialog
import billing.BillingClient
import com.melbeto.screencast.tv.R
import h2.PremiumStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class PremiumScreenTest : ScreenTest() {
    @After
    fun unpaid() = BillingClient.setPaidForTest(false)

    @Test
    fun continueBuysTheChosenPlanOnlyWhenTheStoreSaysPaid() {
        val main = main(R.id.imb_fragment_home__premium)
        main.click(R.id.rll_fragment_premium__yearlyPack)
        assertTrue(main.find<android.view.View>(R.id.rll_fragment_premium__yearlyPack).isSelected)
        assertFalse(main.find<android.view.View>(R.id.rll_fragment_premium__monthlyPack).isSelected)

        main.click(R.id.btn_fragment_premium__continue)
        assertTrue(dialog() is LoadingDialog)
        // The loading dialog was created but is expected to be closed once the unpaid result came
        // back.
        assertFalse(dialog().isShowing)
        assertEquals(app.getString(R.string.purchase_not_completed), ShadowToast.getTextOfLatestToast())
        assertFalse(PremiumStatus.isPremiumMember())

        BillingClient.setPaidForTest(true)
        main.click(R.id.btn_fragment_premium__continue)
        assertTrue(dialog() is PurchaseSuccessDialog)
        assertTrue(PremiumStatus.isPremiumMember())
    }
}

/*
 * Robolectric tests that show each dialog on a host activity, reach its views through
 * shownBinding, act on them and check the text shown, whether the dialog stays open, and which
 * callbacks, toasts, store pages and preferences follow. Callbacks append to calls, so a test
 * checks their order in one comparison. idle with a number moves the clock by that many
 * milliseconds, which lets timeouts fire.
 */
package app.dialog

import android.view.View
import android.widget.TextView
import app.binding.AbstractDialogGuideBinding
import app.binding.AbstractDialogLoadingBinding
import app.binding.AbstractDialogNotifyPermissionBinding
import app.binding.DialogBecomeVipBinding
import app.binding.DialogConnectDeviceBindingBase
import app.binding.DialogPurchaseSuccessBindingBase
import app.binding.DialogRateBindingBase
import app.binding.ExitDialogBindingBase
import app.binding.PermissionDialogBase
import app.binding.UpdateDialogBase
import base.hostActivity
import base.idle
import base.shownBinding
import com.google.gson.Gson
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.model.AppUpdateModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import util.PreferenceStore

@RunWith(RobolectricTestRunner::class)
class DialogTest {
    private val activity = hostActivity()
    private val calls = ArrayList<String>()

    private fun string(id: Int) = activity.getString(id)

    /**
     * Each call consumes one recorded activity start, so null means nothing was started since the
     * last read.
     */
    private fun storeOpenedFor() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.data?.toString()

    /**
     * force_update is given as a JSON string, "true" or "false", not a boolean.
     */
    private fun appInfo(force: String) = Gson().fromJson(
        """{"version_name":"2.0","what_news":"Fixes","new_package_name":"com.example.next","force_update":"$force"}""",
        AppUpdateModel.AppInfo::class.java)

    @Test
    fun appUpdateShowsTheReleaseAndOffersLaterOnlyWithoutForce() {
        val dialog = AppUpdateDialog(activity, appInfo("false"))
        val binding = dialog.shownBinding<UpdateDialogBase>()
        assertEquals("2.0", binding.versionNameText.text.toString())
        assertEquals("Fixes", binding.whatNewsText.text.toString())
        // Later closes the dialog without opening the store.
        binding.laterButton.performClick()
        assertFalse(dialog.isShowing)
        assertNull(storeOpenedFor())

        val forced = AppUpdateDialog(activity, appInfo("true"))
        val forcedBinding = forced.shownBinding<UpdateDialogBase>()
        // With force "true" the later button is gone and back leaves the dialog open, so only
        // update moves on.
        assertEquals(View.GONE, forcedBinding.laterButton.visibility)
        forced.onBackPressed()
        assertTrue(forced.isShowing)
        forcedBinding.updateButton.performClick()
        // The store page is for new_package_name from the JSON, not this app's package.
        assertEquals("market://details?id=com.example.next", storeOpenedFor())
        assertFalse(forced.isShowing)
    }

    @Test
    fun castLoadingGivesUpAfterTenSeconds() {
        val dialog = CastLoadingDialog(activity)
        dialog.shownBinding<AbstractDialogLoadingBinding>()
        // At 9_900 ms the dialog is still up; 100 ms more reaches 10_000 ms, when it closes and
        // toasts the failure.
        idle(9_900)
        assertTrue(dialog.isShowing)
        idle(100)
        assertFalse(dialog.isShowing)
        assertEquals(string(R.string.cast_failed_please_try_again_later), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun connectDeviceShowsSuccessFailureOrTimeoutAndReportsItOnOk() {
        val listener = object : ConnectDeviceDialog.ResultListener {
            // Each result is logged as "result true" or "result false".
            override fun onResult(isSuccess: Boolean) { calls += "result $isSuccess" }
        }
        val success = ConnectDeviceDialog(activity, listener)
        val binding = success.shownBinding<DialogConnectDeviceBindingBase>()
        assertEquals(string(R.string.connecting_to_your_tv), binding.messageText.text.toString())
        // While connecting, OK stays invisible until a result arrives.
        assertEquals(View.INVISIBLE, binding.okButton.visibility)
        success.showSuccess()
        // At 10_000 ms, when an unanswered dialog times out (see the third case), the success text
        // still stands.
        idle(10_000)
        assertEquals(string(R.string.successfully_connected_to_tv), binding.messageText.text.toString())
        // OK reports the result shown, true here, and closes.
        binding.okButton.performClick()
        assertFalse(success.isShowing)

        val failure = ConnectDeviceDialog(activity, listener)
        val failed = failure.shownBinding<DialogConnectDeviceBindingBase>()
        // Failure shows at once, without waiting for the timeout.
        failure.showFailed()
        assertEquals(string(R.string.connection_failed_please_try_again_later), failed.messageText.text.toString())
        failed.okButton.performClick()

        // Left unanswered, after 10_000 ms the dialog shows the failure text and an OK that
        // reports false.
        val timeout = ConnectDeviceDialog(activity, listener).shownBinding<DialogConnectDeviceBindingBase>()
        idle(10_000)
        assertEquals(View.VISIBLE, timeout.okButton.visibility)
        assertEquals(string(R.string.connection_failed_please_try_again_later), timeout.messageText.text.toString())
        timeout.okButton.performClick()
        // One result per OK tap, in order: success, failure, timeout.
        assertEquals(listOf("result true", "result false", "result false"), calls)
    }

    @Test
    fun exitLeavesOnlyByTheNegativeButton() {
        // Only okButton runs the exit callback; cancel just closes.
        val stay = ExitAppDialog(activity) { calls += "exit" }
        stay.shownBinding<ExitDialogBindingBase>().cancelButton.performClick()
        assertFalse(stay.isShowing)
        assertEquals(emptyList<String>(), calls)
        val leave = ExitAppDialog(activity) { calls += "exit" }
        leave.shownBinding<ExitDialogBindingBase>().okButton.performClick()
        assertFalse(leave.isShowing)
        assertEquals(listOf("exit"), calls)
    }

    @Test
    fun guidePagesThroughFourPagesWithDotsAndClosesAfterTheLast() {
        val dialog = GuideDialog(activity)
        val binding = dialog.shownBinding<AbstractDialogGuideBinding>()
        // Four pages and one dot per page.
        assertEquals(4, binding.pager.adapter!!.count)
        assertEquals(4, binding.dotsIndicator.childCount)
        assertEquals(string(R.string.go_to_the_website_containing_the_video_you_want_to_stream),
            binding.pager.getChildAt(0).findViewById<TextView>(R.id.txv_guide_layout__text)!!.text.toString())
        // Back on the first page stays there.
        binding.back.performClick()
        assertEquals(0, binding.pager.currentItem)
        // Three taps on next move from page 0 to the last page, 3.
        repeat(3) { binding.next.performClick() }
        assertEquals(3, binding.pager.currentItem)
        // The current page's dot is the selected one, and back shows on later pages.
        assertTrue(binding.dotsIndicator.getChildAt(3).isSelected)
        assertEquals(View.VISIBLE, binding.back.visibility)
        binding.back.performClick()
        assertEquals(2, binding.pager.currentItem)
        // From page 2 one next reaches the last page, and next there closes the dialog.
        repeat(2) { binding.next.performClick() }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun loadingShowsItsMessageAndStays() {
        val dialog = LoadingDialog(activity, "Casting")
        assertEquals("Casting", dialog.shownBinding<AbstractDialogLoadingBinding>().text.text.toString())
        // Like the forced update, the loading dialog ignores back.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
    }

    @Test
    fun permissionDialogsRunTheirCallbackOnAllowOnly() {
        val notifyRefused = NotificationPermissionDialog(activity) { calls += "notify" }
        // Refusing closes the dialog and toasts why notifications are needed, without the
        // callback.
        notifyRefused.shownBinding<AbstractDialogNotifyPermissionBinding>().cancelButton.performClick()
        assertFalse(notifyRefused.isShowing)
        assertEquals(string(R.string.you_need_to_grant_notification_permission_for_the_app_to_work), ShadowToast.getTextOfLatestToast())
        NotificationPermissionDialog(activity) { calls += "notify" }.shownBinding<AbstractDialogNotifyPermissionBinding>().allowButton.performClick()

        val storageRefused = StoragePermissionDialog(activity) { calls += "storage" }
        // Refusing storage also closes without the callback.
        storageRefused.shownBinding<PermissionDialogBase>().cancelButton.performClick()
        assertFalse(storageRefused.isShowing)
        val storage = StoragePermissionDialog(activity) { calls += "storage" }
        storage.shownBinding<PermissionDialogBase>().allowButton.performClick()
        assertFalse(storage.isShowing)
        // Only the two allow taps reached their callbacks.
        assertEquals(listOf("notify", "storage"), calls)
    }

    @Test
    fun purchaseSuccessClosesOnOk() {
        val dialog = PurchaseSuccessDialog(activity)
        dialog.shownBinding<DialogPurchaseSuccessBindingBase>().okButton.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun rateSendsFiveStarsToTheStoreAndThanksForFewer() {
        val three = RateAppDialog(activity)
        val binding = three.shownBinding<DialogRateBindingBase>()
        // Star 3 selects stars 1 through 3 and leaves 4 and 5 off.
        binding.star3Button.performClick()
        assertEquals(listOf(true, true, true, false, false),
            listOf(binding.star1Button, binding.star2Button, binding.star3Button, binding.star4Button, binding.star5Button).map { it.isSelected })
        // With three stars, rate thanks the user by toast, opens no store page, stores
        // is_rated_app as true and closes.
        binding.rateButton.performClick()
        assertEquals(string(R.string.thank_for_your_feedback), ShadowToast.getTextOfLatestToast())
        assertNull(storeOpenedFor())
        assertTrue(PreferenceStore.getBoolean("is_rated_app", false))
        assertFalse(three.isShowing)

        val five = RateAppDialog(activity).shownBinding<DialogRateBindingBase>()
        five.star5Button.performClick()
        five.rateButton.performClick()
        // Five stars open this app's own store page instead.
        assertEquals("market://details?id=${activity.packageName}", storeOpenedFor())
    }

    @Test
    fun vipPromptRunsTheChosenWayAndCloses() {
        val closed = VipPromptDialog(activity, { calls += "premium" }, { calls += "ad" })
        // Close runs neither lambda; go premium runs the first, watch ad runs the second and
        // closes.
        closed.shownBinding<DialogBecomeVipBinding>().closeButton.performClick()
        assertFalse(closed.isShowing)
        VipPromptDialog(activity, { calls += "premium" }, { calls += "ad" }).shownBinding<DialogBecomeVipBinding>().goPremiumButton.performClick()
        val ad = VipPromptDialog(activity, { calls += "premium" }, { calls += "ad" })
        ad.shownBinding<DialogBecomeVipBinding>().watchAdButton.performClick()
        assertFalse(ad.isShowing)
        assertEquals(listOf("premium", "ad"), calls)
    }
}

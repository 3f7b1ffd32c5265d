/*
 * Checks that each entry on the home screen opens its own fragment in the main container and that
 * Back returns to HomeFragment. It then checks that the rate button opens its dialog, and that
 * Back on home shows the exit dialog, whose OK button finishes the activity.
 */
package com.melbeto.screencast.tv.screens

import app.dialog.ExitAppDialog
import app.dialog.RateAppDialog
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.fragment.HomeFragment
import com.melbeto.screencast.tv.fragment.MediaTypeFragment
import com.melbeto.screencast.tv.fragment.PremiumFragment
import com.melbeto.screencast.tv.fragment.ScreenMirrorFragment
import com.melbeto.screencast.tv.fragment.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeScreenTest : ScreenTest() {
    @Test
    fun homeLeadsToEachScreenAndBackAsksBeforeExit() {
        val main = main()
        val targets = mapOf(
            R.id.rll_fragment_home__castMediaContainer to MediaTypeFragment::class.java,
            R.id.rll_fragment_home__screenMirrorContainer to ScreenMirrorFragment::class.java,
            R.id.imb_fragment_home__setting to SettingFragment::class.java,
            R.id.imb_fragment_home__premium to PremiumFragment::class.java,
        )
        // Each pass clicks one entry, checks the fragment class and presses Back. idle runs the
        // back navigation before the next click looks for an id on the home screen.
        for ((id, screen) in targets) {
            main.click(id)
            assertEquals(screen, main.screen()!!.javaClass)
            main.onBackPressed()
            idle()
            assertTrue(main.screen() is HomeFragment)
        }
        main.click(R.id.imv_fragment_home__rateApp)
        assertTrue(dialog() is RateAppDialog)
        dialog().dismiss()

        main.onBackPressed()
        val exit = dialog()
        assertTrue(exit is ExitAppDialog)
        // Confirming the exit dialog is expected to finish the main activity, not only to close
        // the dialog.
        exit.click(R.id.btn_dialog_exit_ok)
        assertTrue(main.isFinishing)
    }
}

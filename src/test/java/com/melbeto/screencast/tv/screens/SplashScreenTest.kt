/*
 * Follows a first start. The splash Start button shows the language list, and choosing row 2 is
 * expected to store "fr" and switch the app's locale. The splash then starts the tutorial, and
 * three Next taps start the main screen and finish the tutorial. A later splash launch goes
 * straight to the main screen.
 */
package com.melbeto.screencast.tv.screens

import androidx.recyclerview.widget.RecyclerView
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.activity.MainActivity
import com.melbeto.screencast.tv.activity.SplashActivity
import com.melbeto.screencast.tv.activity.TutorialActivity
import com.melbeto.screencast.tv.fragment.LanguageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import util.PreferenceStore

class SplashScreenTest : ScreenTest() {
    @Test
    fun firstStartShowsLanguageThenTutorialThenMain() {
        val splash = launch(SplashActivity::class.java)
        splash.click(R.id.btn_activity_splash__start)
        val language = splash.supportFragmentManager.findFragmentById(R.id.frl_activity_splash__fragmentContainer)
        assertTrue(language is LanguageFragment)
        language!!.requireView().find<RecyclerView>(R.id.rcv_fragment_language__list).row(2).tap()
        splash.click(R.id.imb_fragment_language__change)
        assertEquals("fr", PreferenceStore.getString(LanguageFragment.KEY_LANGUAGE, ""))
        assertEquals("fr", app.resources.configuration.locales[0].language)
        // The intent the splash started is first checked to name TutorialActivity and is then used
        // to launch it, as Android would.
        val tutorial = launch(TutorialActivity::class.java, startedActivity().also {
            assertEquals(TutorialActivity::class.java.name, it.component!!.className)
        })
        // The third Next tap is the one expected to start MainActivity and finish the tutorial.
        repeat(3) { tutorial.click(R.id.txv_activity_tutorial__next) }
        assertEquals(MainActivity::class.java.name, startedActivity().component!!.className)
        assertTrue(tutorial.isFinishing)

        val later = launch(SplashActivity::class.java)
        // On a later start the same button is expected to open MainActivity directly, with no
        // language or tutorial step.
        later.click(R.id.btn_activity_splash__start)
        assertEquals(MainActivity::class.java.name, startedActivity().component!!.className)
    }
}

/*
 * Opens settings and checks the intents its items start: the privacy URL, the store page of the
 * remote app, and a share chooser whose text ends with this app's id. It then picks the second
 * language, applies it, and expects "es" stored and settings shown again. Last, it checks that the
 * pro card opens premium.
 */
package com.melbeto.screencast.tv.screens

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.fragment.LanguageFragment
import com.melbeto.screencast.tv.fragment.PremiumFragment
import com.melbeto.screencast.tv.fragment.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import util.PreferenceStore

class SettingScreenTest : ScreenTest() {
    @Test
    fun settingsOpenTheirPagesLanguageAndPremium() {
        val main = main(R.id.imb_fragment_home__setting)
        main.click(R.id.txv_fragment_setting__privacy)
        assertEquals(app.getString(R.string.privacy_policy_url), startedActivity().dataString)
        main.click(R.id.txv_fragment_setting__remoteApp)
        assertEquals("market://details?id=" + app.getString(R.string.remote_app_package), startedActivity().dataString)
        main.click(R.id.txv_fragment_setting__share)
        // The share item starts a chooser, so the share intent itself is read from the chooser's
        // EXTRA_INTENT.
        val share = startedActivity().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + app.packageName))

        main.click(R.id.txv_fragment_setting__language)
        assertTrue(main.screen() is LanguageFragment)
        // Row 1 is picked first; the change button then applies it and is expected to store "es"
        // and return to settings.
        main.find<RecyclerView>(R.id.rcv_fragment_language__list).row(1).tap()
        main.click(R.id.imb_fragment_language__change)
        assertEquals("es", PreferenceStore.getString(LanguageFragment.KEY_LANGUAGE, ""))
        assertTrue(main.screen() is SettingFragment)

        main.click(R.id.card_fragment_setting__pro)
        assertTrue(main.screen() is PremiumFragment)
    }
}

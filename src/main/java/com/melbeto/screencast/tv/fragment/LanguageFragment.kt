/*
 * Language picker: the saved code, or the device language, marks one row of a fixed list. The
 * change button saves the selected code, applies it to the app's resources, then leaves. When the
 * host is SplashActivity, leaving means starting TutorialActivity and finishing the splash;
 * otherwise it goes back. applyLanguage is in the companion so that code outside this screen can
 * apply a saved code too.
 */
package com.melbeto.screencast.tv.fragment

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.LanguageAdapter
import app.binding.FragmentLanguageBinding
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.activity.SplashActivity
import com.melbeto.screencast.tv.activity.TutorialActivity
import com.melbeto.screencast.tv.base.BaseFragment
import com.melbeto.screencast.tv.model.LanguageModel
import util.PreferenceStore
import java.util.Locale

/** Picks the app's language; on the first start the tutorial follows. */
class LanguageFragment : BaseFragment<FragmentLanguageBinding>(R.layout.fragment_language) {
    /**
     * Rows built in initView and given to LanguageAdapter; change() reads the selection from these
     * same objects.
     */
    private lateinit var languages: ArrayList<LanguageModel>

    override fun initView() = with(binding) {
        // With nothing saved, the device language is the current code, so "de" on a German device
        // preselects Deutsch.
        val current = PreferenceStore.getString(KEY_LANGUAGE, Locale.getDefault().language)
        languages = LANGUAGES.mapTo(ArrayList()) { (name, code) -> LanguageModel(name, code, "flag_$code", code == current) }
        // A saved or device code outside the list selects nothing, so the first row (English) is
        // marked; change() relies on one row being selected.
        if (languages.none { it.isSelected }) languages[0].isSelected = true
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = LanguageAdapter(requireContext(), languages) {}
        backButton.setOnClickListener { back() }
        changeButton.setOnClickListener { change() }
        loadScreenAd(nativeAdContainer, shimmerLayout, adContainer)
    }

    private fun change() {
        val code = languages.first { it.isSelected }.languageCode
        PreferenceStore.putString(KEY_LANGUAGE, code)
        applyLanguage(requireContext(), code)
        val host = requireActivity()
        if (host is SplashActivity) {
            startActivity(Intent(host, TutorialActivity::class.java))
            host.finish()
        } else {
            back()
        }
    }

    companion object {
        const val KEY_LANGUAGE = "language_code"
        private val LANGUAGES = listOf(
            "English" to "en", "Español" to "es", "Français" to "fr", "Deutsch" to "de",
            "Português" to "pt", "Italiano" to "it", "Русский" to "ru", "Tiếng Việt" to "vi",
        )

        /**
         * Sets the default Locale, then rewrites the configuration of both the given context's
         * resources and the application's; the set drops the second when both are the same object.
         */
        fun applyLanguage(context: Context, code: String) {
            val locale = Locale(code)
            Locale.setDefault(locale)
            for (resources in setOf(context.resources, context.applicationContext.resources)) {
                val config = Configuration(resources.configuration)
                config.setLocale(locale)
                resources.updateConfiguration(config, resources.displayMetrics)
            }
        }
    }
}

package com.melbeto.screencast.tv.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.SplashBase
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.fragment.LanguageFragment
import util.PreferenceStore

/**
 * The launcher: shows the splash screen. Start leads to the language screen and the tutorial on
 * the first start, later straight to the main screen.
 */
class SplashActivity : AppCompatActivity() {
    lateinit var binding: SplashBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val language = PreferenceStore.getString(LanguageFragment.KEY_LANGUAGE, "")
        if (language.isNotEmpty()) LanguageFragment.applyLanguage(this, language)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        binding.startButton.setOnClickListener {
            if (PreferenceStore.getBoolean(KEY_FIRST_START, true)) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frl_activity_splash__fragmentContainer, LanguageFragment())
                    .addToBackStack(null).commit()
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    companion object {
        const val KEY_FIRST_START = "is_first_start"
    }
}

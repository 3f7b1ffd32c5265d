package com.melbeto.screencast.tv.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.SplashBase
import com.melbeto.screencast.tv.R

/** The launcher: shows the splash screen. */
class SplashActivity : AppCompatActivity() {
    lateinit var binding: SplashBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
    }
}

package com.melbeto.screencast.tv.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import adapter.TitledPagerAdapter
import app.binding.OnboardingBase
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.base.BaseFragment
import util.PreferenceStore

/** The first start's tutorial pages; next on the last page opens the main screen. */
class TutorialActivity : AppCompatActivity() {
    private lateinit var binding: OnboardingBase
    private val pages = TitledPagerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)
        for ((image, text) in PAGES) {
            val page = layoutInflater.inflate(R.layout.guide_layout, null)
            (page.findViewById<View>(R.id.imv_guide_layout__image) as ImageView).setImageResource(image)
            (page.findViewById<View>(R.id.txv_guide_layout__text) as TextView).setText(text)
            pages.addPage(page)
        }
        binding.viewPager.adapter = pages
        binding.dotsIndicator.setViewPager(binding.viewPager)
        // The "next" label moves a page on and the back arrow a page back.
        binding.nextText.setOnClickListener { next() }
        binding.backButton.setOnClickListener { binding.viewPager.currentItem -= 1 }
        BaseFragment.loadScreenAd(this, binding.nativeAdContainer, binding.shimmerContainer, binding.adContainer)
    }

    private fun next() {
        if (binding.viewPager.currentItem < pages.count - 1) {
            binding.viewPager.currentItem += 1
        } else {
            PreferenceStore.putBoolean(SplashActivity.KEY_FIRST_START, false)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    companion object {
        private val PAGES = listOf(
            R.drawable.ic_tv to R.string.tutorial_same_wifi,
            R.drawable.shape_cast to R.string.tutorial_cast_media,
            R.drawable.img_connect_device_success to R.string.tutorial_enjoy_on_tv,
        )
    }
}

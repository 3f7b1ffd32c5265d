/*
 * Settings screen that opens the premium and language screens and the rate dialog. It shares the
 * store page, opens web pages from string resources, and opens another app or its store page.
 */
package com.melbeto.screencast.tv.fragment

import android.content.Intent
import android.net.Uri
import app.binding.SettingFragmentBindingBase
import app.dialog.RateAppDialog
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.base.BaseFragment
import util.NetworkChecker

class SettingFragment : BaseFragment<SettingFragmentBindingBase>(R.layout.fragment_setting) {
    override fun initView() = with(binding) {
        backButton.setOnClickListener { back() }
        proCard.setOnClickListener { open(PremiumFragment()) }
        languageText.setOnClickListener { open(LanguageFragment()) }
        rateAppImage.setOnClickListener { RateAppDialog(requireActivity()).show() }
        shareText.setOnClickListener { share() }
        privacyText.setOnClickListener { openPage(getString(R.string.privacy_policy_url)) }
        moreAppText.setOnClickListener { openPage(getString(R.string.more_apps_url)) }
        remoteAppText.setOnClickListener { openApp(getString(R.string.remote_app_package)) }
    }

    /**
     * Starts a view intent for any URL string from resources; the system chooses the handler.
     */
    private fun openPage(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    private fun share() {
        // store_page_url is a format string, filled with this app's package name.
        val page = getString(R.string.store_page_url, requireContext().packageName)
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, page)
        startActivity(Intent.createChooser(send, null))
    }

    /** Opens the app when it is installed, else its store page. */
    private fun openApp(packageName: String) {
        val launch = requireContext().packageManager.getLaunchIntentForPackage(packageName)
        if (launch != null) startActivity(launch) else NetworkChecker.openAppStore(requireContext(), packageName)
    }
}

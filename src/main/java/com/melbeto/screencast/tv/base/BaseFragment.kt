package com.melbeto.screencast.tv.base

import androidx.fragment.app.Fragment

/**
 * Base of the app's screens. Lists hand an AdCallback to their screen, which loads a native ad
 * into the row it is given.
 */
abstract class BaseFragment : Fragment() {
    interface AdCallback {
        fun onAdLoaded()
        fun onAdFailed()
        fun onAdClosed()
    }
}

/*
 * Typefaces are keyed by the name the views pass, so "Montserrat-Medium" is read from
 * fonts/Montserrat-Medium.ttf once and every later request gets that same object back.
 */
package com.melbeto.screencast.tv.view.fonts

import android.content.Context
import android.graphics.Typeface

/** The Montserrat typefaces of the app's text views, loaded once each from assets/fonts. */
object Fonts {
    private val cache = HashMap<String, Typeface>()

    fun get(context: Context, name: String): Typeface =
        cache.getOrPut(name) { Typeface.createFromAsset(context.assets, "fonts/$name.ttf") }
}

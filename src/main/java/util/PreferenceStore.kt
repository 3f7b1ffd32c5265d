/*
 * Keeps booleans and strings in one private preferences file of App.context; writes use apply, so
 * they are queued and not awaited.
 */
package util

import android.content.Context
import android.content.SharedPreferences
import com.melbeto.screencast.tv.App

/**
 * The app's one preferences file.
 */
object PreferenceStore {
    /**
     * Looked up on every access, so App.context must be set before the first call.
     */
    private val prefs: SharedPreferences
        get() = App.context.getSharedPreferences("screencast_prefs", Context.MODE_PRIVATE)

    fun getBoolean(key: String, default: Boolean) = prefs.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun getString(key: String, default: String) = prefs.getString(key, default) ?: default
}

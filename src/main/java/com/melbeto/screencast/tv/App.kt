package com.melbeto.screencast.tv

import android.app.Application
import android.content.Context

/**
 * Holds the application context for the helpers that take none (preferences, toasts).
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }

    companion object {
        lateinit var context: Context
            private set
    }
}

/*
 * One app-wide last-click time serves every caller; canClick and isAllowed are allowClick under
 * other names.
 */
package util

import android.os.SystemClock
import com.melbeto.screencast.tv.App

/**
 * Lets one click through per interval, so a double tap does not run an action twice.
 */
object ClickGuard {
    private const val INTERVAL_MS = 600L
    private var lastClick = 0L

    val instance: ClickGuard get() = this

    fun allowClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // At 600 ms, clicks at 1000 and 1400 let only the first through; a refused click keeps
        // lastClick, so one at 1700 passes.
        if (lastClick != 0L && now - lastClick < INTERVAL_MS) return false
        lastClick = now
        return true
    }

    fun canClick() = allowClick()

    fun isAllowed() = allowClick()

    fun appId(): String = App.context.packageName
}

/*
 * Posts one Runnable to the main looper's Handler; start replaces any pending post and stop
 * removes it, so at most one timeout is ever pending.
 */
package timing

import android.os.Handler
import android.os.Looper

/**
 * A one-shot timeout on the main thread. The callback is read when the time is up, so it may be
 * set after start.
 */
class CountdownTimer private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private var onTimeout: (() -> Unit)? = null
    /**
     * One Runnable instance is reused so removeCallbacks finds the one posted earlier.
     */
    private val fire = Runnable { onTimeout?.invoke() }

    fun setOnTimeout(callback: () -> Unit) {
        onTimeout = callback
    }

    /**
     * Starting again restarts the count.
     */
    fun start(millis: Long) {
        handler.removeCallbacks(fire)
        handler.postDelayed(fire, millis)
    }

    fun stop() {
        handler.removeCallbacks(fire)
    }

    companion object {
        fun newInstance() = CountdownTimer()
    }
}

/*
 * Splits a count of seconds into hours, minutes and seconds: 3725000 ms gives 1:02:05 and 59 s
 * gives 00:59, with Locale.US digits.
 */
package util

import java.util.Locale

object DurationFormatter {
    /**
     * Gives "mm:ss" below an hour and "h:mm:ss" from an hour on. inMillis tells whether duration
     * is in milliseconds or in seconds.
     */
    fun format(duration: Long, inMillis: Boolean): String {
        val seconds = if (inMillis) duration / 1000 else duration
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }
}

/*
 * Keeps four empty per-thread DecimalFormat slots and an enabled flag that stays false.
 */
package time

import java.text.DecimalFormat

object DecimalFormatPool {
    @JvmStatic
    val enabled = false

    // Per-thread formatter slots.
    @JvmField
    val formatters = Array(4) { ThreadLocal<DecimalFormat>() }
}

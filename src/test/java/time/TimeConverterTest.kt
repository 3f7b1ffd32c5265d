/*
 * Checks unit conversion and the raw Long that each duration helper returns: the magnitude shifted
 * left one bit, with the low bit as the unit tag.
 */
package time

import kotlin.time.DurationUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class TimeConverterTest {
    @Test
    fun convertsUnitsAndEncodesDurations() {
        assertEquals(90_000L, TimeConverter.convertTimeValue(90, DurationUnit.SECONDS, DurationUnit.MILLISECONDS))
        assertEquals(2L, TimeConverter.convertDurationUnit(172_800, DurationUnit.SECONDS, DurationUnit.DAYS))
        // In range, a duration is kept as nanoseconds (low bit 0), past it as milliseconds (low bit 1).
        assertEquals(3_000_000L shl 1, durationOfMillis(3))
        // Long.MAX_VALUE ms is expected to be capped at 2^62 − 1 ms, so the encoded Long, (2^62 −
        // 1) × 2 + 1, is Long.MAX_VALUE itself.
        assertEquals((4611686018427387903L shl 1) + 1, durationOfMillis(Long.MAX_VALUE))
        assertEquals(90_000_000_000L shl 1, durationOfIntUnit(90, DurationUnit.SECONDS))
        assertEquals((8_640_000_000_000L shl 1) + 1, durationOfLongUnit(100_000, DurationUnit.DAYS))
        assertEquals((9_223_372_036_854L shl 1) + 1, normalizedDurationOfNanos(Long.MAX_VALUE))
    }
}

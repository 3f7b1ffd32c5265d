/*
 * Packs duration magnitudes into raw Longs and hands them to DurationValue.fromRawValue. Values
 * that fit the nanosecond range are stored as nanoseconds with low bit 0. Larger values are turned
 * into milliseconds, clamped to ±MAX_MILLIS, and stored with low bit 1. The unit-based entry
 * points use TimeConverter for scaling, then take the same two-way split.
 */
package time

import kotlin.time.DurationUnit

private const val NANOS_IN_MILLIS = 1_000_000L
private const val MAX_NANOS = 4611686018426999999L
private const val MAX_MILLIS = 4611686018427387903L
/**
 * MAX_NANOS divided by NANOS_IN_MILLIS, truncated, so that scaling any millisecond count up to
 * this bound stays within MAX_NANOS: 4611686018426 * 1_000_000 = 4611686018426000000.
 */
private const val MAX_NANOS_IN_MILLIS = 4611686018426L

// Raw value: magnitude shifted left by one, low bit 1 for milliseconds, 0 for nanoseconds.
fun durationFromRawTicks(value: Long, unitEnabled: Int): Long {
    // The shift drops the top bit of value, which is why callers keep magnitudes within MAX_NANOS
    // or MAX_MILLIS first. For example, value 5 with unitEnabled 0 gives raw 10, and with 1 gives
    // raw 11.
    return DurationValue.fromRawValue((value shl 1) + unitEnabled)
}

fun longNanosDuration(millis: Long): Long {
    return DurationValue.fromRawValue((millis shl 1) + 1)
}

fun durationOfMillis(normalMillis: Long): Long {
    // For example, 1000 ms lies inside the range and becomes 1_000_000_000 nanoseconds with low
    // bit 0. Values outside the range stay in milliseconds and are clamped.
    return when (normalMillis) {
        in -MAX_NANOS_IN_MILLIS..MAX_NANOS_IN_MILLIS -> durationOfNanos(scaleMillisToNanos(normalMillis))
        else -> longNanosDuration(normalMillis.coerceIn(-MAX_MILLIS, MAX_MILLIS))
    }
}

fun durationOfNanos(normalNanos: Long) = durationFromRawTicks(normalNanos, 0)

fun normalizedDurationOfNanos(nanos: Long): Long {
    return when (nanos) {
        in -MAX_NANOS..MAX_NANOS -> durationOfNanos(nanos)
        else -> longNanosDuration(nanosToMillis(nanos))
    }
}

fun scaleMillisToNanos(millis: Long) =  millis * NANOS_IN_MILLIS

fun nanosToMillis(nanos: Long) = (nanos / NANOS_IN_MILLIS)

fun durationOfIntUnit(value: Int, unit: DurationUnit): Long {
    // Up to SECONDS, any Int converts to nanoseconds without leaving the nanosecond range:
    // Int.MAX_VALUE seconds is about 2.1e18 ns, below MAX_NANOS of about 4.6e18. Larger units need
    // the range check.
    return if (unit <= DurationUnit.SECONDS) {
        durationOfNanos(TimeConverter.convertDurationUnit(value.toLong(), unit, DurationUnit.NANOSECONDS))
    } else {
        durationOfLongUnit(value.toLong(), unit)
    }
}

fun durationOfLongUnit(value: Long, unit: DurationUnit): Long {
    // The largest whole count of unit that still fits in MAX_NANOS. For SECONDS this is
    // 4611686018, truncated.
    val maxNanosInUnit = TimeConverter.convertDurationUnit(MAX_NANOS, DurationUnit.NANOSECONDS, unit)
    return if (value in -maxNanosInUnit..maxNanosInUnit) {
        durationOfNanos(TimeConverter.convertDurationUnit(value, unit, DurationUnit.NANOSECONDS))
    } else {
        longNanosDuration(
            TimeConverter.convertTimeValue(value, unit, DurationUnit.MILLISECONDS)
                .coerceIn(-MAX_MILLIS, MAX_MILLIS)
        )
    }
}

package time

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

open class TimeConverter {
    companion object {
        @JvmStatic
        fun convertTimeValue(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
            targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

        /**
         * Performs the same conversion as convertTimeValue, asking targetUnit's TimeUnit to
         * convert from sourceUnit's.
         */
        @JvmStatic
        fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
            targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
    }
}

package time

open class TimeConverter {
    companion object {
        @JvmStatic
        fun convertTimeValue(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
            targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)

        /**
         * Performs the same conversion as convertTimeValue, asking targetUnit's timeUnit to
         * convert from sourceUnit's.
         */
        @JvmStatic
        fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
            targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
    }
}

/*
 * fromRawValue is the identity: the Long given is the Long returned.
 */
package time

object DurationValue {
    /**
     * A duration is kept as its raw encoded value (see durationFromRawTicks).
     */
    fun fromRawValue(rawValue: Long): Long = rawValue
}

package o

/**
 * True for a string that is neither null nor blank.
 */
fun String?.isValid(): Boolean = !isNullOrBlank()

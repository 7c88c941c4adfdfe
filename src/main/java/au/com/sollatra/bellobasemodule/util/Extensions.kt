package au.com.sollatra.bellobasemodule.util

/**
 * The value, or other when it is null.
 */
fun <T> T?.orElse(other: T): T = this ?: other

/**
 * False for null.
 */
fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * True only for a non-null true.
 */
fun Boolean?.isTrue(): Boolean = this == true

/**
 * True when the text is neither null nor empty.
 */
fun CharSequence?.isNotNullNotEmpty(): Boolean = !this.isNullOrEmpty()

/**
 * True when the collection is neither null nor empty.
 */
fun Collection<*>?.isNotNullNotEmpty(): Boolean = !this.isNullOrEmpty()

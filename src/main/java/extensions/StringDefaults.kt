package extensions

/** The empty string, for fields that default to no value. */
fun String.Companion.blank(): String = ""

/**
 * The text taken out of a payment action's URL before its discount code is read; none is named
 * by the app's settings, so nothing is taken out.
 */
fun String.Companion.ignoredUrlText(): String = ""

package extensions

/** The empty string, for fields that default to no value. */
fun String.Companion.blank(): String = ""

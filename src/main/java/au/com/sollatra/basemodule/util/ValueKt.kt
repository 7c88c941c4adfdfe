package au.com.sollatra.basemodule.util

/** True when the text is neither null nor blank. */
fun String?.hasValue(): Boolean = !this.isNullOrBlank()

@JvmName("hasValueOf")
fun hasValue(value: String?): Boolean = value.hasValue()

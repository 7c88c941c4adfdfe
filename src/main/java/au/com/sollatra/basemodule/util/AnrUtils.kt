package au.com.sollatra.basemodule.util

/** Small checks the mappers run on the main thread. */
object AnrUtils {
    fun isNotNullOrEmpty(value: String?): Boolean = !value.isNullOrEmpty()
}

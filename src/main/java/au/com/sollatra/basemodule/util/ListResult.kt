package au.com.sollatra.basemodule.util

/**
 * A list that is either all there or not there at all (null).
 */
data class ListResult<T>(val list: List<T>?)

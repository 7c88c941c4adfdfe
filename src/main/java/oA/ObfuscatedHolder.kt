/*
 * Holds a private concurrent map keyed by functions, and a helper that always throws.
 */
package oA

import java.util.concurrent.ConcurrentHashMap

private val cache = ConcurrentHashMap<Function0<*>, Any>()

fun fail(message: String = "should not be called"): Nothing {
    error(message)
}

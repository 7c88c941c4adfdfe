package app.classname

import YB.b_2
import kotlin.reflect.KClass

private val nameCache: MutableMap<KClass<*>, String> = b_2.f()

// Returns the cached name, computing and caching it on first access.
val KClass<*>.nameOf: String get() = nameCache[this] ?: computeName()

/**
 * Stores the result so later nameOf reads skip this computation.
 */
fun KClass<*>.computeName(): String {
    val name = b_2.d(this)
    nameCache[this] = name
    return name
}

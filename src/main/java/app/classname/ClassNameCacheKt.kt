package app.classname

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val nameCache: MutableMap<KClass<*>, String> = ConcurrentHashMap()

// Returns the cached name, computing and caching it on first access.
val KClass<*>.nameOf: String get() = nameCache[this] ?: computeName()

/**
 * Stores the result so later nameOf reads skip this computation.
 */
fun KClass<*>.computeName(): String {
    val name = this.java.name
    nameCache[this] = name
    return name
}

package app.locator

import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

/**
 * Hands out event channels. An events interface (such as app.events2.SaveCarEvents) declares one
 * method per event, each returning a MutableLiveData; [get] gives an implementation in which every
 * such method returns the same live data on every call, app-wide, so whoever posts to it reaches
 * whoever observes it.
 */
object ServiceLocator {

    private val channels = ConcurrentHashMap<String, MutableLiveData<Any?>>()
    private val instances = ConcurrentHashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(clazz: Class<T>): T =
        instances.getOrPut(clazz) {
            Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz)) { proxy, method, args ->
                when (method.name) {
                    "equals" -> proxy === args?.firstOrNull()
                    "hashCode" -> System.identityHashCode(proxy)
                    "toString" -> "${clazz.name} events"
                    else -> channels.getOrPut("${clazz.name}#${method.name}") { MutableLiveData() }
                }
            }
        } as T
}

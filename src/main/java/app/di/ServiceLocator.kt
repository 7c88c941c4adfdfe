package app.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

/**
 * Hands out one shared instance per event interface (for example ProfileEvents or LoadingEvents).
 * These interfaces only declare live data, as properties or as functions, so each instance is made
 * here: every live data member returns the same [MutableLiveData] for the life of the process, which
 * is how the screens that post events and the screens that observe them meet.
 */
object ServiceLocator {

    val instance: ServiceLocator
        get() = this

    private val services = ConcurrentHashMap<Class<*>, Any>()

    fun <T> get(clazz: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return services.getOrPut(clazz) { create(clazz) } as T
    }

    fun <T> of(clazz: Class<T>): T = get(clazz)

    private fun <T> create(clazz: Class<T>): Any {
        val liveData = ConcurrentHashMap<String, MutableLiveData<Any?>>()
        return Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz)) { proxy, method, args ->
            when {
                method.declaringClass == Any::class.java -> objectMethod(proxy, method, args, clazz)
                LiveData::class.java.isAssignableFrom(method.returnType) ->
                    liveData.getOrPut(memberName(method)) { MutableLiveData() }
                else -> throw UnsupportedOperationException("${clazz.name}.${method.name} is not an event")
            }
        }
    }

    private fun objectMethod(proxy: Any, method: Method, args: Array<out Any?>?, clazz: Class<*>): Any =
        when (method.name) {
            "equals" -> proxy === args?.firstOrNull()
            "hashCode" -> System.identityHashCode(proxy)
            else -> "${clazz.simpleName}@${Integer.toHexString(System.identityHashCode(proxy))}"
        }

    /** A property getter and the property share one name: getEvents() is "events". */
    private fun memberName(method: Method): String {
        val name = method.name
        return if (name.startsWith("get") && name.length > 3 && method.parameterCount == 0) {
            name.substring(3).replaceFirstChar { it.lowercaseChar() }
        } else {
            name
        }
    }
}

/*
 * Keeps one process-wide map from string keys to BusLiveData channels, each created on first
 * request. A proxy from of() turns each method call into a lookup on the key "canonical interface
 * name_method name". get(key) with that same string returns the same channel, so both access paths
 * share one stream.
 */
package au.com.sollatra.bellobasemodule.messagebus

import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy

/**
 * LiveData-backed message bus. [of] returns a proxy of an events interface whose methods
 * return shared [BusLiveData] channels keyed by the interface name and the method name.
 */
@Instrumented
class LiveDataMessageBus {

    /**
     * getOrPut creates the channel once per key. Later requests with a different T get the same
     * instance through an unchecked cast.
     */
    private fun <T> getChannel(key: String): BusLiveData<T> {
        @Suppress("UNCHECKED_CAST")
        val liveData = busMap.getOrPut(key) { BusLiveData<T>() } as BusLiveData<T>
        return liveData
    }

    companion object {
        private val instance = LiveDataMessageBus()
        /**
         * It is held in the companion, so every proxy and every get call share one map.
         */
        private val busMap: MutableMap<String, MutableLiveData<*>> by lazy {
            mutableMapOf<String, MutableLiveData<*>>()
        }

        private operator fun <T> get(key: String, type: Class<T>): BusLiveData<T> {
            return instance.getChannel(key)
        }

        fun <T> get(key: String): BusLiveData<T> {
            return instance.getChannel(key)
        }

        @JvmStatic
        fun <E : Any> of(clz: Class<E>): E {
            val clazz: Class<*> = clz
            // Only interfaces can be proxied, so anything else is rejected below.
            if (clazz.isInterface) {
                @Suppress("UNCHECKED_CAST")
                return Proxy.newProxyInstance(
                    clazz.classLoader, arrayOf(clazz)
                ) { _, method, _ ->
                    val genericReturnType = method.genericReturnType
                    // For example, interface a.b.Events with method loginChanged gives the key
                    // "a.b.Events_loginChanged". Call arguments are ignored, so overloads of one
                    // name share a channel.
                    val key = "${clazz.canonicalName}_${method.name}"
                    return@newProxyInstance get(
                        key = key,
                        type = (genericReturnType as ParameterizedType).actualTypeArguments[0].javaClass
                    )
                } as E
            } else {
                throw IllegalArgumentException("Events declarations must be interfaces.")
            }
        }
    }
}

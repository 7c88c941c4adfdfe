/*
 * Resolves services on demand. config is read once from AppConfig when the object first
 * initializes. getService maps the requested class to its registered implementation, then returns
 * the cached instance or creates one and caches it. Any exception prints its stack trace and
 * yields null.
 */
package router

import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * To locate service
 */
@Instrumented
object ServiceLocator {
    val config: ModuleConfig

    init {
        config = loadBaseConfig().getModuleConfig()
    }

    private fun loadBaseConfig(): AppConfig {
        return AppConfig.instance
    }

    fun <T> getService(clazz: Class<T>): T? {
        val implementClass = config.getServiceImplementClass(clazz)
        implementClass?.let {
            try {
                var serviceInstance: Any? = config.getServiceInstance(it)
                if (serviceInstance == null) {
                    // Kotlin objects are reused; other classes are created through their no-arg constructor
                    val classZ = Class.forName(it.name).kotlin
                    if (classZ.objectInstance == null) {
                        it.getConstructor().setAccessible(true)
                        // getConstructor finds only a public no-arg constructor; without one it
                        // throws, the catch below prints the error, and null is returned.
                        serviceInstance = it.getConstructor().newInstance()
                    } else serviceInstance = classZ.objectInstance
                    serviceInstance?.let { instance->
                        config.registerSrvInstance(it, instance)
                    }
                }
                return serviceInstance as T
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return null
    }
}

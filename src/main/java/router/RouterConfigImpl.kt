/*
 * Stores each route and service mapping in its own in-memory hash map. Each register method puts
 * an entry under a URI string or a service class, and each getter reads it back, giving null for
 * an unknown key. Registering the same key again replaces the earlier entry.
 */
package router

import android.app.Activity

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RouterConfigImpl:ModuleConfig {
    /**
     * Lookup is by exact string equality, so "home" and "home/" count as different routes.
     */
    private val activityRoutes: HashMap<String, Class<out Activity?>> = hashMapOf()

    private val processRoutes: HashMap<String, RouteProcess> = hashMapOf()

    /**
     * Maps an interface class to its implementation class; ServiceLocator.getService reads this
     * first and then checks serviceInstances.
     */
    private val serviceImplementations: HashMap<Class<*>, Class<*>> = hashMapOf()

    private val fragmentRoutes: HashMap<String, Class<out Fragment?>> = hashMapOf()

    private val dialogFragmentRoutes: HashMap<String, Class<out DialogFragment?>> = hashMapOf()

    /**
     * When ServiceLocator.getService fills this map, the keys are implementation classes, not the
     * requested interfaces.
     */
    private val serviceInstances: HashMap<Class<*>, Any?> = hashMapOf()

    override fun getRouterActivity(uri: String): Class<out Activity?>? {
        return activityRoutes[uri]
    }

    override fun getRouterFragment(uri: String): Class<out Fragment?>? {
        return fragmentRoutes[uri]
    }

    override fun getRouterProcess(uri: String): RouteProcess? {
        return processRoutes[uri]
    }

    override fun <T> getServiceImplementClass(serviceClass: Class<T>): Class<out T>? {
        // The unchecked cast holds for entries added by registerService, whose signature ties the
        // value to serviceClass.
        return if (serviceImplementations.get(serviceClass) != null) {
            serviceImplementations.get(serviceClass) as Class<out T>
        } else null
    }

    override fun <T> getServiceInstance(serviceClass: Class<T>): T? {
        // A stored null reads the same as a missing key.
        return if (serviceInstances.get(serviceClass) != null) {
            serviceInstances.get(serviceClass) as T
        } else null
    }

    override fun registerDialogFragmentRouter(uri: String,
                                              fragmentClass: Class<out DialogFragment?>) {
        dialogFragmentRoutes.put(uri, fragmentClass)
    }

    override fun registerFragmentRouter(uri: String, fragmentClass: Class<out Fragment?>) {
        fragmentRoutes.put(uri, fragmentClass)
    }

    override fun registerRouterActivity(uri: String,
                                        activityClass: Class<out Activity?>) {
        activityRoutes.put(uri, activityClass)
    }

    override fun <T> registerService(serviceClass: Class<T>,
                                     implementClass: Class<out T>) {
        serviceImplementations.put(serviceClass, implementClass)
    }

    override fun <T> registerSrvInstance(serviceClass: Class<T>,
                                         instance: Any?) {
        serviceInstances.put(serviceClass, instance)
    }
}

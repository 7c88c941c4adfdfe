package router

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * The route and service tables the app's modules fill in when configured: which screen class a
 * uri opens, and which class implements each service.
 */
interface ModuleConfig {
    fun getRouterActivity(uri: String): Class<out Activity?>?

    fun getRouterFragment(uri: String): Class<out Fragment?>?

    fun getRouterProcess(uri: String): RouteProcess?

    fun <T> getServiceImplementClass(serviceClass: Class<T>): Class<out T>?

    fun <T> getServiceInstance(serviceClass: Class<T>): T?

    fun registerDialogFragmentRouter(uri: String, fragmentClass: Class<out DialogFragment?>)

    fun registerFragmentRouter(uri: String, fragmentClass: Class<out Fragment?>)

    fun registerRouterActivity(uri: String, activityClass: Class<out Activity?>)

    fun <T> registerService(serviceClass: Class<T>, implementClass: Class<out T>)

    fun <T> registerSrvInstance(serviceClass: Class<T>, instance: Any?)
}

package router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object Router {

    /** The router itself, for callers that reach it as an instance. */
    val instance: Router
        get() = this

    /**
     * Returns null for an unregistered uri. Unlike the navigate methods, it does not fall back to
     * processRoute.
     */
    fun createIntent(context: Context?,uri: String, bundle: Bundle?, flags: Array<Int>?): Intent? {
        val routerActivity = ServiceLocator.config.getRouterActivity(uri)
        if (routerActivity != null){
            val intent = Intent(context, routerActivity)
            bundle?.let {
                intent.putExtras(it)
            }
            // addFlags ORs each value into the existing flags. A null or empty array adds none.
            flags?.forEach {
                intent.addFlags(it)
            }
            return intent
        }
        return null
    }

    /**
     * Fragments are built with their no-arg constructor. Returns null if the uri is unregistered
     * or construction throws.
     */
    fun createFragment(uri: String): Fragment? {
        val fragmentClass = ServiceLocator.config.getRouterFragment(uri)
        if (fragmentClass!=null) {
            try {
                return fragmentClass.newInstance();
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null;
    }

    fun <T> getService(clazz: Class<T>): T? {
        return ServiceLocator.getService(clazz);
    }

    /**
     * Navigate to URI with bundle.
     */
    fun navigate(context: Context?,uri: String, bundle: Bundle?) {
        val routerActivity = ServiceLocator.config.getRouterActivity(uri)
        if (routerActivity != null){
            val intent = Intent(context, routerActivity)
            bundle?.let {
                intent.putExtras(it)
            }
            // With a null context the intent is built but no activity is started.
            context?.startActivity(intent)
        } else processRoute(uri, bundle)
    }


    /**
     * Navigate to URI with bundle and the given intent flags.
     */
    fun navigateWithFlags(context: Context?, uri: String, bundle: Bundle?, flags: Array<Int>?) {
        val routerActivity = ServiceLocator.config.getRouterActivity(uri)
        if (routerActivity != null){
            val intent = Intent(context, routerActivity)
            bundle?.let {
                intent.putExtras(it)
            }
            flags?.forEach {
                intent.addFlags(it)
            }
            context?.startActivity(intent)
        } else processRoute(uri, bundle)
    }

    /**
     * Launch an activity for the result for the given intent. ActivityResultLauncher
     * make sure to register the ActivityResultLauncher in the activity class.
     *
     * An example can look like:
     *
     * val launchForResult = registerForActivityResult(StartActivityForResult()) { result ->
     *     if (result.resultCode == Activity.RESULT_OK) {
     *        // process the result
     *     }
     * }
     *
     * The above can be used to initialize an activity result launcher.
     *
     * During initialization the ActivityResultLauncher will need to be
     * registered before the activity started for the result
     */
    fun launchForResult(launcher: ActivityResultLauncher<Intent>, context:Activity, uri: String, bundle: Bundle?){
        val routerActivity = ServiceLocator.config.getRouterActivity(uri)
        if (routerActivity != null){
            val intent = Intent(context, routerActivity)
            // CLEAR_TOP: if the target is already in the task, the activities above it are
            // finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            bundle?.let {
                intent.putExtras(it)
            }

            launcher.launch(intent)
        } else processRoute(uri, bundle)
    }


    /**
     * Navigate to uri in a new task.
     */
    fun navigateNewTask(context: Context?, uri: String, bundle: Bundle?){
        val routerActivity = ServiceLocator.config.getRouterActivity(uri)
        if (routerActivity != null){
            val intent = Intent(context, routerActivity)
            // setFlags replaces any existing flags. NEW_TASK also allows starting from a
            // non-Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            bundle?.let {
                intent.putExtras(it)
            }
            context?.startActivity(intent)
        } else processRoute(uri, bundle)
    }


    /**
     * The bundle is not forwarded, so the handler receives only the uri. An uri with no handler
     * does nothing.
     */
    fun processRoute(uri: String, bundle: Bundle?) {
        ServiceLocator.config.getRouterProcess(uri)?.process(uri)
    }

}

/*
 * Navigates from a fragment to another fragment class that need not be declared in the navigation
 * graph, by building a FragmentNavigator destination at runtime and adding it to the current
 * controller's graph. destinationCache records, per graph, the destination already added for each
 * target class, so navigating to the same class again reuses its id instead of adding another.
 * navigateToFragment takes the controller from the caller's view, falling back to the activity's
 * NavHostFragment found by navHostId. popFragmentDestination pops the back stack and, only when
 * that succeeds, drops the caller's class from the cache.
 */
package bottomnav.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.basemodule.AnimationIds
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

@Instrumented
object FragmentNavigationHelper {
    /**
     * The outer key is the NavGraph and the inner key is the fully qualified class name of the
     * target fragment, so two instances of one class share a single destination within a graph.
     */
    private val destinationCache = HashMap<NavGraph, HashMap<String, NavDestination>>()

    /**
     * A new Builder with the default animations for each call that passes no navOptionsBuilder.
     */
    private val defaultNavOptions: NavOptions.Builder
        get() = NavOptions.Builder().apply {
        setEnterAnim(AnimationIds.fragmentEnterAnim)
        setExitAnim(AnimationIds.fragmentExitAnim)
        setPopEnterAnim(AnimationIds.fragmentPopEnterAnim)
        setPopExitAnim(AnimationIds.fragmentPopExitAnim)
    }


    fun createFragmentDestination(
        currentFragment: Fragment,
        fragment: Fragment,
        idDestination: Int,
        idHost: Int
    ): FragmentNavigator.Destination {
        // The navigator uses the caller's parent FragmentManager and container idHost, so the
        // destination's fragment is placed in that container.
        val fragmentNavigator = FragmentNavigator(
            currentFragment.requireContext(),
            currentFragment.parentFragmentManager,
            idHost
        )
        val navDestination = fragmentNavigator.createDestination().apply {
            setClassName(fragment.javaClass.name)
            id = idDestination
        }
        // setClassName keeps only the class name, so the given fragment instance contributes just
        // its class and its arguments, which are copied onto currentFragment here.
        currentFragment.arguments = fragment.arguments
        return navDestination
    }

    fun navigateToFragment(
        currentFragment: Fragment, // Caller fragment
        destination: Fragment, // the fragment that you want to navigate to
        bundle: Bundle? = null,
        navHostId: Int?,
        navOptionsBuilder: NavOptions.Builder? = null,
        navController: NavController? = null,
        popCurrentFragment: Boolean = false
    ) {
        // Get an instance of the navController.
        var controller: NavController? = navController

        // The controller found from the view overrides the navController argument; if that lookup
        // throws, the catch replaces it with the activity's NavHostFragment controller or null, so
        // the argument is dropped as well.
        try {
            val view = currentFragment.view
            if (view != null) {
                val viewController = Navigation.findNavController(view)
                if (viewController != null) {
                    controller = viewController
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // If the navController can't be taken from the view, try to get it from the Activity
            try {
                val navHostFragment =
                    navHostId?.let { currentFragment.activity?.supportFragmentManager?.findFragmentById(it) }

                controller = if (navHostFragment is NavHostFragment) {
                    navHostFragment.navController
                } else {
                    null
                }
            } catch (e1: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e1)
                controller = null
            }
        }

        // Navigate only when a navController is available
        if (controller != null) {
            val key = destination::class.java.name

            val map: HashMap<String, NavDestination>

            val graph = controller.graph
            if (destinationCache.containsKey(graph)) {
                map = destinationCache[graph]!!
            } else {
                map = HashMap()
                destinationCache[graph] = map
            }

            val navDestination: NavDestination?

            if (map.containsKey(key)) {
                navDestination = map[key]
            } else {
                // The generated id becomes the destination id and is unique within the app's
                // generated ids, which keeps it from clashing with other destinations added this
                // way.
                val id = View.generateViewId()
                navDestination =
                    navHostId?.let { createFragmentDestination(currentFragment, destination, id, it) }

                // navDestination is null only when navHostId is null, and that throws only for a
                // class not yet cached for this graph.
                if (navDestination != null) {
                    controller.graph.addDestination(navDestination)
                    map[key] = navDestination
                    destinationCache[controller.graph] = map
                } else {
                    throw NullPointerException("The value of the fragment destination is null")
                }
            }

            navDestination?.let {
                // A builder passed in by the caller is changed in place by setPopUpTo below; the
                // default builder is a fresh one on each read.
                val builder = navOptionsBuilder ?: defaultNavOptions

                // Popping up to the current destination inclusively takes the caller off the back
                // stack before the new destination is pushed.
                if (popCurrentFragment) {
                    controller.currentDestination?.also { navDestination ->
                        builder.setPopUpTo(
                            navDestination.id,
                            true
                        )
                    }
                }

                controller.navigate(
                    it.id,
                    bundle,
                    builder.build()
                )
            }
        }
    }

    fun popFragmentDestination(currentFragment: Fragment): Boolean {
        val navController = currentFragment.view?.let { Navigation.findNavController(it) }

        // NavHostController pops through NavigationController.popBackStack; any other controller
        // calls popBackStack directly.
        if (navController != null &&
            (if (navController is NavHostController) NavigationController.popBackStack(navController) else navController.popBackStack())
        ) {

            val key = currentFragment::class.java.name

            val map: HashMap<String, NavDestination>

            val graph = navController.graph
            if (destinationCache.containsKey(graph)) {
                map = destinationCache[graph]!!
            } else {
                map = HashMap()
                destinationCache[graph] = map
            }

            // Only the cache entry is removed; the destination stays in the graph, so the next
            // navigation to this class adds a new destination with a new id.
            if (map.containsKey(key)) {
                map.remove(key)
                destinationCache[navController.graph] = map
            }

            return true
        }
        return false
    }
}

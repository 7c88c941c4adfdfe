/*
 * Routes screens by string route pairs. Fragment routes go through a NavController, and the first
 * time a route is missing from the graph, a FragmentNavigator destination is added for it.
 * Activity routes start an explicit Intent. Destinations added that way are recorded per group in
 * backStack, under currentGroup, so restoreBackStack can replay them into a controller; callers
 * choose the group with setCurrentGroup first.
 */
package app.navigation.routes

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import au.com.sollatra.basemodule.util.overrideEnterTransition
import logging.Logger

class Router(
    private val fragmentMap: Map<String, FragmentScreen>,
    private val activityMap: Map<String, ActivityScreen>,
) {
    private var currentGroup = 0
    /**
     * Group index to routes added through navigateTo, oldest first; a direct navigate that
     * succeeds records nothing here.
     */
    private val backStack = hashMapOf<Int, MutableList<RouterMap>>()

    /**
     * Creates a fragment destination whose class comes from fragmentMap and whose route is the
     * pair's first element, with each given argument attached.
     */
    private fun buildFragmentNavigator(
        controller: NavController, route: String, args: List<NamedNavArgument>
    ): FragmentNavigator.Destination {
        val navigator = controller.navigatorProvider
            .getNavigator(FragmentNavigator::class.java)

        val builder = navigator.createDestination()
        builder.setClassName(
            fragmentMap[route]?.fragment?.qualifiedName
                ?: ""
        )
        builder.route = route

        args.forEach { arg -> builder.addArgument(arg.name, arg.argument) }
        return builder
    }

    /**
     * Uses secondary animations for the error screen when fragmentMap has a route_not_found entry,
     * otherwise only logs a warning.
     */
    private fun routeNotFound(controller: NavController) {
        fragmentMap["route_not_found"]?.let {
            navigateTo(
                controller,
                NavRoute.RouteNotFoundRoute.routePair,
                emptyList(),
                isRestoreFragment = false,
                NavOptionsProvider.secondaryOptions,
            )
        } ?: Logger.warn("no error route provided, skipping routing!")
    }

    /**
     * Unless restoring, records route and args in the current group, creating its list on first
     * use, then adds the destination to the graph and navigates to route.second.
     */
    private fun navigateTo(
        controller: NavController,
        route: Pair<String, String>,
        args: List<NamedNavArgument>,
        isRestoreFragment: Boolean,
        routeOptions: NavOptions,
    ) {
        val navigator = buildFragmentNavigator(controller, route.first, args)
        if (!isRestoreFragment) {
            if (backStack[currentGroup] == null) {
                backStack[currentGroup] = mutableListOf()
                backStack[currentGroup]?.add(RouterMap(route, args))
            } else {
                backStack[currentGroup]?.add(RouterMap(route, args))
            }
        }
        controller.graph.addDestination(navigator)
        controller.navigate(route.second, routeOptions)
    }

    /**
     * Creates empty groups 0 until numOfItems, for example 3 gives groups 0, 1 and 2, but only
     * while no group exists yet.
     */
    fun initBackStack(numOfItems: Int) {
        if (backStack.isEmpty()) {
            (0..<numOfItems).map { it }
                .forEach { backStack[it] = mutableListOf() }
        }
    }

    /**
     * Drops the newest entry of the current group and does nothing when that group is empty or
     * absent; the NavController itself is not popped.
     */
    fun popBackStack() {
        if ((backStack[currentGroup]?.size ?: 0) > 0) {
            backStack[currentGroup]?.removeAt(backStack[currentGroup]?.lastIndex!!)
        }
    }

    fun restoreBackStack(
        controller: NavController,
    ) {
        // Replays entries oldest first with isRestoreFragment set, so the replay does not append
        // them to the list again.
        backStack[currentGroup]?.forEach { entry ->
            navigate(controller, entry.route, entry.args, isRestoreFragment = true)
        }
    }

    /**
     * Starts the activity mapped to route.first, through intentResult when given so its callback
     * gets the result, else with startActivity; any exception is logged, not rethrown.
     */
    fun routeActivity(
        activity: Activity,
        route: Pair<String, String>,
        intentResult: ActivityResultLauncher<Intent>? = null,
        pushAnimation: Boolean = false,
        configureIntent: ((Intent) -> Unit)? = null,
    ) {
        try {
            val intent = Intent()
            intent.setClassName(
                activity, activityMap[route.first]?.activity?.qualifiedName
                    ?: ""
            )
            configureIntent?.invoke(intent)
            intentResult?.launch(intent) ?: activity.startActivity(intent)
            if (pushAnimation) {
                (activity as? AppCompatActivity)?.overrideEnterTransition()
            }
        } catch (e: Exception) {
            Logger.error(e, "failed to route to provided destination")
        }
    }

    fun routeView(
        view: View,
        route: Pair<String, String>,
        routeOptions: NavOptions = NavOptionsProvider.primaryOptions,
    ) {
        navigate(view.findNavController(), route, routeOptions = routeOptions)
    }

    /**
     * Navigates by route.second; when the graph lacks it, NavController throws
     * IllegalArgumentException and a destination is built from fragmentMap using args, or the
     * screen's default arguments when args is null.
     */
    fun navigate(
        controller: NavController,
        route: Pair<String, String>,
        args: List<NamedNavArgument>? = null,
        isRestoreFragment: Boolean = false,
        routeOptions: NavOptions = NavOptionsProvider.primaryOptions,
    ) {
        Logger.info("routing to |$route|")
        try {
            controller.navigate(route.second, routeOptions)
        } catch (argEx: IllegalArgumentException) {
            Logger.info("route |$route| not found, creating new fragment destination and routing to it")
            fragmentMap[route.first]?.fragment?.qualifiedName?.let {
                navigateTo(
                    controller,
                    route,
                    args ?: fragmentMap[route.first]!!.screen.arguments,
                    isRestoreFragment,
                    routeOptions,
                )
            } ?: run {
                Logger.report(IllegalArgumentException("|$route| not found make sure it's added to destination map!"))
                routeNotFound(controller)
            }
        }
    }

    fun setCurrentGroup(groupIndex: Int) {
        currentGroup = groupIndex
    }

}

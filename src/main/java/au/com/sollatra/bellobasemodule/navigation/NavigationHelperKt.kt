/*
 * Adds fragment destinations to a NavController's graph at runtime and navigates to them.
 * fragmentNavigation keeps one destination per fragment class in a cache keyed by graph, building
 * it through createDestination on first use. The shared default options builder is changed on each
 * call, so its pop-up setting is reset before reuse. The other helpers find fragments in the
 * hierarchy.
 */
package au.com.sollatra.bellobasemodule.navigation

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator

import au.com.sollatra.belloinboxmodule.R

/**
 * Maps graph to fragment class name to destination; when the controller is null, all entries go
 * under the null key.
 */
private val listOfGraphs = HashMap<NavGraph?, HashMap<String, NavDestination>>()

/**
 * This is a builder, not built options, so a setPopUpTo call on it carries over to every later
 * call that uses the default.
 */
private val mNavOptions = NavOptions.Builder()
    .setEnterAnim(R.anim.slide_in)
    .setExitAnim(R.anim.fade_out)
    .setPopEnterAnim(R.anim.fade_in)
    .setPopExitAnim(R.anim.slide_out)

/**
 * A FragmentNavigator tied to the host container id creates the destination and gives it the
 * fragment's class name.
 */
fun Fragment.createDestination(fragment:Fragment, idDestination:Int, idHost:Int): FragmentNavigator.Destination {
    @Suppress("DEPRECATION")
    return FragmentNavigator(requireContext(), parentFragmentManager, idHost).createDestination().apply {
        setClassName(fragment.javaClass.name)
        id = idDestination
    }
}

fun Fragment.fragmentNavigation(destination:Fragment,
                                bundle:Bundle?,
                                navHostId: Int?,
                                navOptionsBuilder: NavOptions.Builder? = mNavOptions,
                                navController: NavController? = view?.findNavController(),
                                popUpToDestinationId: Int? = null) {

    // Because the key is the class name, every instance of the same fragment class reuses one
    // destination and its id.
    val id = destination.javaClass.name
    var map = listOfGraphs[navController?.graph]
    if (map == null) {
        map = HashMap()
        listOfGraphs[navController?.graph] = map
    }

    val destinationFragment = if (map.containsKey(id)) {
        map[id]
    }else {
        // A generated view id gives the new destination an id that does not clash with others in
        // the graph.
        val destinationId = View.generateViewId()
        val newDestination = if(navHostId != null) createDestination(destination, destinationId, navHostId) else null
        if(newDestination == null)
            // With no host id nothing can be created, so the first navigation to an uncached class
            // throws here.
            throw NullPointerException("The value of the fragment destination is null")
        navController?.graph?.addDestination(newDestination)
        map[id] = newDestination
        listOfGraphs[navController?.graph] = map
        newDestination
    }
    destinationFragment?.let {
        if(popUpToDestinationId != null)
            // Inclusive popping also removes the popUpToDestinationId entry itself from the back
            // stack.
            navOptionsBuilder?.setPopUpTo(popUpToDestinationId, true)
        else if (navOptionsBuilder === mNavOptions)
            // The shared default builder must not carry a pop-up from an earlier navigation.
            mNavOptions.setPopUpTo(-1, false)
        navController?.navigate(it.id, bundle, navOptionsBuilder?.build())
    }
}

fun FragmentManager.getLastNavigationFragment(): Fragment? {
    // Null if there is no primary navigation fragment or it has no children.
    return primaryNavigationFragment?.childFragmentManager?.fragments?.lastOrNull()
}

fun Fragment.getTopMostFragmentInHierarchy(): Fragment {
    var currentFragment:Fragment = this
    // Walks up the parents to the root; returns this fragment when it has no parent.
    while (currentFragment.parentFragment != null) {
        currentFragment = currentFragment.requireParentFragment()
    }
    return currentFragment
}

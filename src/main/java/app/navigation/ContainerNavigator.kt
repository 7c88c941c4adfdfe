package app.navigation

import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.BaseFragment

/**
 * A screen that keeps several fragments in one container and shows one at a time.
 */
interface ContainerNavigator {
    fun showFragment(fragment: Fragment)

    fun hideFragment(fragment: Fragment)

    /** Puts [fragment] on top of the container's current fragment; back returns to that one. */
    fun addFragment(fragment: BaseFragment)

    /** Goes on to the next screen of a flow, [fragment], like [addFragment]. */
    fun navigateTo(fragment: BaseFragment) = addFragment(fragment)

    /** Opens [fragment] over the current screen, like [addFragment]. */
    fun openFragment(fragment: BaseFragment) = addFragment(fragment)
}

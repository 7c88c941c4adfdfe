package app.navigation

import androidx.fragment.app.Fragment

/**
 * A screen that keeps several fragments in one container and shows one at a time.
 */
interface ContainerNavigator {
    fun showFragment(fragment: Fragment)

    fun hideFragment(fragment: Fragment)
}

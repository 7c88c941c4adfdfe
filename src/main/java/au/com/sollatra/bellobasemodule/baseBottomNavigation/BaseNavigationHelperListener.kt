package au.com.sollatra.bellobasemodule.baseBottomNavigation

import au.com.sollatra.bellobasemodule.BaseModuleFragment

/**
 * Implemented by the screen that hosts the module's fragments and keeps their navigation stacks.
 */
interface BaseNavigationHelperListener {

    /**
     * Shows or hides the host's bars to suit whether [fragment] is full screen.
     */
    fun checkIfFullScreen(fragment: BaseModuleFragment)

    /**
     * Clears the navigation stack whose id is [fragmentToNavigate], keeping its top entry.
     */
    fun removeAllCurrentStack(fragmentToNavigate: String?)
}

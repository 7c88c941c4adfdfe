/*
 * Declares the callbacks for switching bottom-navigation destinations and showing or hiding the
 * bar.
 */
package navigation

import au.com.sollatra.basemodule.baseBottomNavigation.NavigateToEnum

interface BottomNavigationListener2 {
    fun navigateTo(navigateTo: NavigateToEnum)
    fun hideOrShowBottomNavigation(isHidden: Boolean)
}

/*
 * Contract for hiding or showing a bottom navigation bar; getHeightPx returns 0 unless overridden.
 */
package au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface BottomNavigationListener {

    fun getHeightPx(): Int = 0

    fun hideOrShowBottomNavigation(isHidden: Boolean)
}

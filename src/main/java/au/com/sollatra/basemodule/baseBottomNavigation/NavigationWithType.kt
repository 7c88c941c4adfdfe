/*
 * Declares two constants, a tablet multi-panel layout and a phone layout, each with bottom
 * navigation.
 */
package au.com.sollatra.basemodule.baseBottomNavigation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class NavigationWithType {
    NAVIGATION_TABLET_MULTIPANEL_WITH_BOTTOM,
    NAVIGATION_PHONE_WITH_BOTTOM
}

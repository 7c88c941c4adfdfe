/*
 * Declares three constants, SELL, SAVED_SEARCHES and SAVED_CARS, with no fields or behaviour.
 */
package au.com.sollatra.basemodule.baseBottomNavigation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class NavigateToEnum {
    SELL, SAVED_SEARCHES, SAVED_CARS
}

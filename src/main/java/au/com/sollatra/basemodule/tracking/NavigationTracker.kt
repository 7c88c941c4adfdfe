package au.com.sollatra.basemodule.tracking

import com.newrelic.agent.android.NewRelic

/**
 * Follows the app's navigation for New Relic: each change of a tab's back stack is left as a
 * breadcrumb, so a crash report shows the steps that led to it.
 */
object NavigationTracker {

    fun onBackStackChanged() {
        NewRelic.recordBreadcrumb("BackStackChanged")
    }
}

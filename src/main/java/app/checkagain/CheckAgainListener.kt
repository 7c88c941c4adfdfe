/*
 * Callback contract for a single check-again click, with no arguments and no result.
 */
package app.checkagain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface CheckAgainListener {
    fun onCheckAgainClicked()
}

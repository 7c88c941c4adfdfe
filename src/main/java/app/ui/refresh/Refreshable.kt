/*
 * Lets any implementer be told to reload its content.
 */
package app.ui.refresh

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface Refreshable {
    fun refresh()
}

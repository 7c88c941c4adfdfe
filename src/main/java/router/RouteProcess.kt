/*
 * Fallback handler Router calls for a URI without a registered activity.
 */
package router

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface RouteProcess {
    fun process(uri: String)
}

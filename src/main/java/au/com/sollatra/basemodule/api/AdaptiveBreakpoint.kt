/*
 * Names the two layout breakpoints, each with the string id sent for it.
 */
package au.com.sollatra.basemodule.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class AdaptiveBreakpoint(val id: String) {
    WIDE("wide"),
    COMPACT("compact"),
}

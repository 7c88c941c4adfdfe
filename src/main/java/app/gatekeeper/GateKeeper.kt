/*
 * Pairs a gate keeper's name with its boolean value.
 */
package app.gatekeeper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class GateKeeper(
    val name: String,
    val value: Boolean
)

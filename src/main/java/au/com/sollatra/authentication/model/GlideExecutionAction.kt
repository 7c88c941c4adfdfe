/*
 * Pairs an action type with the action to run; being Serializable, it can go into an Intent or
 * Bundle.
 */
package au.com.sollatra.authentication.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class GlideExecutionAction(
    internal val actionType: GlideActionTypes,
    val action: GlideActions
) : Serializable

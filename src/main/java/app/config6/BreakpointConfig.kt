/*
 * Serializable breakpoint settings: enabled has no default, so decoding needs it, while minWidth
 * defaults to 0.
 */
package app.config6

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.BreakpointConfig")
@Instrumented
data class BreakpointConfig(
    val enabled: Boolean,
    val minWidth: Int = 0
)

/*
 * Serializable data holder wrapping an optional success flag kept in a private property.
 */
package au.com.sollatra.basemodule.common.viewdata.success

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class SuccessViewData(
    private val success: Boolean? = null
) : Serializable

/*
 * Holds one serializable disclaimer value with its styling id, both defaulting to null.
 */
package au.com.sollatra.basemodule.common.viewdata.disclaimer

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ValuesDisclaimerViewData(
    val value: String? = null,
    val stylingId: String? = null,
) : Serializable

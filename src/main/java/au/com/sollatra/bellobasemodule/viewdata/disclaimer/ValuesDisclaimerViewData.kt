/*
 * One disclaimer entry with an optional string value and styling id, Serializable so the parent
 * view data can be too.
 */
package au.com.sollatra.bellobasemodule.viewdata.disclaimer

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ValuesDisclaimerViewData(
    val value: String? = null,
    val stylingId: String? = null
): Serializable

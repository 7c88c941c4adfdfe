/*
 * Display model for one disclaimer section: its type plus a nullable list of nullable value
 * entries, kept Serializable.
 */
package au.com.sollatra.bellobasemodule.viewdata.disclaimer

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ContentDisclaimerViewData(
    var sectionType: String? = null,
    val values: List<ValuesDisclaimerViewData?>? = null
): Serializable

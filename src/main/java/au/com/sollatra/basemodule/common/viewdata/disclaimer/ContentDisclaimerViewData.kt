/*
 * Holds a serializable disclaimer section: a mutable section type plus a list whose entries may
 * themselves be null.
 */
package au.com.sollatra.basemodule.common.viewdata.disclaimer

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ContentDisclaimerViewData(
        var sectionType: String? = null,
        val values: List<ValuesDisclaimerViewData?>? = null,
) : Serializable

/*
 * Link text, icon URL and SelraNo action for a history report link, all defaulting to null.
 */
package app.viewdata

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CarFactsHistoryReportViewData(
    val linkText: String? = null,
    val iconUrl: String? = null,
    val action: SelraNo? = null
)

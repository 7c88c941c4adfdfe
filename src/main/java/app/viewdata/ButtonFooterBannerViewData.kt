/*
 * Display data for a footer banner button: title, icon name, URL and position, isAuthenticated and
 * SelraNo, all defaulting to null.
 */
package app.viewdata

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ButtonFooterBannerViewData(
    val title: String? = null,
    val iconName: String? = null,
    val iconUrl: String? = null,
    val iconPosition: String? = null,
    val isAuthenticated: Boolean? = null,
    val selraNo: SelraNo? = null
)

/*
 * Title, style and action for a spec variant's stock count button, all optional.
 */
package au.com.sollatra.retailbasemodule.sectionview.draviBex.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData

@Instrumented
data class StockCountButtonViewData(
    val title: String? = null,
    val style: StyleViewData? = null,
    val action: SelraNo? = null,
    val isAuthenticated: Boolean = false
) : Serializable

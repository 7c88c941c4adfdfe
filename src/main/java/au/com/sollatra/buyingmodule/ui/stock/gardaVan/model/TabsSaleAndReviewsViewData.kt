/*
 * Serializable data for one switch option: label, value and action. The checked flag defaults to
 * false but may still be set to null.
 */
package au.com.sollatra.buyingmodule.ui.stock.gardaVan.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class TabsSaleAndReviewsViewData(
    val label: String? = null,
    val value: String? = null,
    val isChecked: Boolean? = false,
    val action: SelraNo? = null,
) : Serializable

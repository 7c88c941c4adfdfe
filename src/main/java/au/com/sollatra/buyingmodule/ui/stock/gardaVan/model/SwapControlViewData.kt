/*
 * Serializable wrapper for an optional list of switch options, each a TabsSaleAndReviewsViewData.
 */
package au.com.sollatra.buyingmodule.ui.stock.gardaVan.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class SwapControlViewData(
    val switchOptions: List<TabsSaleAndReviewsViewData>? = null,
) : Serializable

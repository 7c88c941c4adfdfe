/*
 * A serializable holder for a sell-stock screen's title, buttons and tracking data; every field is
 * nullable and defaults to null, so callers may supply any subset.
 */
package au.com.sollatra.buyingmodule.ui.sellStock.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class SellStockDataView(
    val title: String? = null,
    val buttons: List<ButtonViewData>? = null,
    val trackingDataView: TrackingViewData? = null
) : Serializable

/*
 * Groups several pieces of view data, tracking data and controls into one immutable value that is
 * compared by content and changed only through copy.
 */
package gardavan

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.SearchContextDataView
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.SearchTextFieldsViewData
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.SwapControlViewData
import au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every property is nullable and defaults to null, so a no-argument instance is valid and any part
 * may be absent; equality and hashCode cover all seven properties.
 */
@Instrumented
data class GardaVanDataView(
    val result: List<RefinementResultItemDataView>? = null,
    val searchContext: SearchContextDataView? = null,
    val doneButtonViewData: ButtonViewData? = null,
    val dismissTrackingViewData: TrackingViewData? = null,
    val searchTextFieldsViewData: List<SearchTextFieldsViewData>? = null,
    val groupViewData: List<GroupViewData>? = null,
    val swapControl: SwapControlViewData? = null
)

/*
 * Bundles the view data for selecting stock into one immutable value: result items, search
 * context, the done button, tracking data for dismiss, back and disclosure, and groups. Every
 * field is nullable and defaults to null, so callers set only what they have and use copy to
 * change a field.
 */
package app.selectstock.view

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.SearchContextDataView
import au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView

data class SelectStockDataView(
    val result: List<SelectStockItemDataView>? = null,
    val searchContext: SearchContextDataView? = null,
    val doneButtonViewData: ButtonViewData? = null,
    val dismissTrackingViewData: TrackingViewData? = null,
    val backTrackingViewData: TrackingViewData? = null,
    val disclosureTrackingViewData: TrackingViewData? = null,
    val groupViewData: List<GroupViewData>? = null
)

/*
 * Serializable holder of stock-selection parameters: a refinement list, predicate, silo and
 * selected category item, all mutable and defaulting to null so any subset can be set.
 */
package au.com.sollatra.buyingmodule.ui.stock.model

import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class SelectStockParamsRequest (
        var listRefinement: List<SelectStockItemDataView>? = null,
        var predicate:String? = null,
        var silo:String? = null,
        var selectedItem: SelectStockItemDataView.CategoryItemDataView? = null
): Serializable

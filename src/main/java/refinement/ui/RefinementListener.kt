/*
 * Callbacks the refinement views report to: add and remove carry the row and its group position,
 * onTabSelected2 the tapped switch option, the others min/max values or a seek bar position.
 */
package refinement.ui

import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.TabsSaleAndReviewsViewData

interface RefinementListener {

    fun onMinMaxChanged(item: List<RefinementResultItemDataView.MinMaxValuesItemDataView>)

    fun onSeekBarChanged(positionSeekBar: Int)

    fun onAddItem(item: RefinementResultItemDataView, position: Int)

    fun onRemoveItem(item: RefinementResultItemDataView, position: Int)

    fun onTabSelected2(item: TabsSaleAndReviewsViewData)
}

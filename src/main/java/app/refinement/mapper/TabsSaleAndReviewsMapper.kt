/*
 * Maps one TabsSaleAndReviewsData option to TabsSaleAndReviewsViewData. It copies label, value and
 * isChecked unchanged and converts the action with SelraNoMapper.
 */
package app.refinement.mapper

import app.mapper.action.SelraNoMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.TabsSaleAndReviewsViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.refinement.model.response.TabsSaleAndReviewsData

open class TabsSaleAndReviewsMapper(
    private val selraNoMapper: SelraNoMapper
) : Mapper2<TabsSaleAndReviewsViewData, TabsSaleAndReviewsData> {

    override fun executeMapping(type: TabsSaleAndReviewsData?): TabsSaleAndReviewsViewData? {
        // A null option gives null. SwapControlMapper's force-unwrap rejects that, so options
        // reaching this mapper from there must be non-null.
        return type?.let {
            TabsSaleAndReviewsViewData(
                label = it.label,
                value = it.value,
                isChecked = it.isChecked,
                action = selraNoMapper.executeMapping(it.action)
            )
        }
    }
}

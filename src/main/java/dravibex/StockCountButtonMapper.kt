package dravibex

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.draviBex.model.StockCountButtonData
import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.StockCountButtonViewData
import app.mapper.action.SelraNoMapper

/**
 * Maps stock count button data view data from [StockCountButtonData].
 *
 * @param selraNoMapper An instance of [SelraNoMapper].
 */
class StockCountButtonMapper(private val selraNoMapper: SelraNoMapper?) : Mapper2<StockCountButtonViewData, StockCountButtonData> {
    /**
     * Null input gives null. Without an action mapper the action is null even when the data has
     * one.
     */
    override fun executeMapping(type: StockCountButtonData?): StockCountButtonViewData? {
        return type?.run {
            StockCountButtonViewData(title, action = selraNoMapper?.executeMapping(action), isAuthenticated = isAuthenticated)
        }
    }
}

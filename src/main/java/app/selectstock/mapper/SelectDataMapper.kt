/*
 * Converts a SelectData response into a SelectStockDataView by handing each part to a dedicated
 * mapper: result items to SelectStockItemMapper, then the search context, the done button and the
 * groups. The dismiss, back and disclosure tracking fields all go through the one tracking mapper.
 * Null result or group lists stay null in the output, and a null SelectData yields null.
 */
package app.selectstock.mapper

import app.button.mapping.ButtonViewDataMapper2

import app.mapper.tracking.TrackingViewDataMapper2

import app.mapping4.SearchContextViewDataMapper

import app.selectstock.view.SelectStockDataView

import app.stock.mapper2.GroupViewDataMapper

import au.com.sollatra.basemodule.util.Mapper2

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response.SelectData

open class SelectDataMapper(
        private val selectStocktemViewMapper: SelectStockItemMapper,
        private val searchContextDataViewMapper: SearchContextViewDataMapper,
        private val buttonViewDataMapper: ButtonViewDataMapper2,
        private val trackingViewDataMapper: TrackingViewDataMapper2,
        private val groupViewDataMapper: GroupViewDataMapper
) : Mapper2<SelectStockDataView, SelectData> {

    /**
     * run exposes the SelectData fields unqualified, and a null type short-circuits to null before
     * any mapper is called. Mapped result items keep their input order, minus any that were
     * dropped.
     */
    override fun executeMapping(type: SelectData?): SelectStockDataView? {
        return type?.run {
            // Throws NullPointerException on a null element in result, a null searchContext, or a
            // group element that maps to null. Result items that map to null are dropped.
            SelectStockDataView(result?.mapNotNull { selectStocktemViewMapper.executeMapping(it!!) },
                    searchContextDataViewMapper.executeMapping(searchContext!!),
                    buttonViewDataMapper.executeMapping(doneButton),
                    trackingViewDataMapper.executeMapping(dismissTracking),
                    trackingViewDataMapper.executeMapping(backTracking),
                    trackingViewDataMapper.executeMapping(disclosureTracking),
                    group?.map { groupViewDataMapper.executeMapping(it)!! })
        }
    }

}

package app.refinement.mapper

import app.tracking.mapping.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.SearchTextFieldType
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.SearchTextFieldsViewData
import search.SearchTextFieldsData

open class SearchTextFieldsMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<SearchTextFieldsViewData, SearchTextFieldsData> {

    /**
     * Never returns null. A null input still gives a view object with empty strings, and
     * searchTextFieldType is null whenever the type is absent.
     */
    override fun executeMapping(type: SearchTextFieldsData?): SearchTextFieldsViewData {
        return SearchTextFieldsViewData(
            name = type?.name.orEmpty(),
            placeholderText = type?.placeholderText.orEmpty(),
            noResultsText = type?.noResultsText.orEmpty(),
            tracking = trackingViewDataMapper.executeMapping(type?.tracking),
            searchTextFieldType = type?.type?.let { SearchTextFieldType.fromType(it) }
        )
    }

}

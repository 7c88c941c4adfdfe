/*
 * Converts a search results response into a SearchContextDataView, copying the paging, sorting,
 * query and title fields as they are and passing the nested parts to four injected mappers. The ad
 * sections, the main section and the sponsored section all go through the same section mapper.
 * Tracking, non-aspect tracking and share data each go through their own mapper. The class keeps
 * no state beyond these mappers, and it is open, so it can be subclassed.
 */
package app.mapping4

import jaldador.JaldaDorMapper
import app.refinement.mapper.NonAspectTrackingMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.buyingmodule.ui.stock.listing.model.SearchContextDataView
import search.results.SearchResultsResponse
import tracking.TrackingViewDataMapper as TrackingViewDataMapper2

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class SearchContextViewDataMapper(
    private val trackingDataViewMapper: TrackingViewDataMapper2,
    private val sectionDetailViewMapper: JaldaDorMapper,
    private val shareViewDataMapper: ListingShareViewDataMapper,
    private val nonAspectTrackingViewDataMapper: NonAspectTrackingMapper
    ): Mapper2<SearchContextDataView, SearchResultsResponse> {

    /**
     * The section mapper is called once for the main section, once for the sponsored section and
     * once for each element of each ad-section list. Each of the other three mappers is called
     * once.
     */
    override fun executeMapping(type: SearchResultsResponse?): SearchContextDataView? {
        // mapNotNull also drops sections whose mapper result is null, not only those that fail the
        // cast. For example, a list of three sections where one is another type gives a list of at
        // most two. The sponsored section is cast the same way, so a section of another type is
        // passed to the mapper as null.
        return type?.let {
            // A null response yields null. The landscape and portrait ad-section lists stay null
            // when missing, and otherwise become mutable lists of the mapped sections. A section
            // that is not an JaldaDor reaches the mapper as null and is left out.
            SearchContextDataView(
                jaldaDor = sectionDetailViewMapper.executeMapping(it.jaldaDor),
                adSections = it.adSections?.mapNotNull { section ->
                    sectionDetailViewMapper.executeMapping(section as? JaldaDor)
                }?.toMutableList(),
                adSectionsLandscape = it.adSectionsLandscape?.mapNotNull { section ->
                    sectionDetailViewMapper.executeMapping(section as? JaldaDor)
                }?.toMutableList(),
                recordOffset = it.recordOffset,
                pageNum = it.pageNum,
                maxItemsPerPage = it.maxItemsPerPage,
                numOfItem = it.numOfItem,
                totalPages = it.totalPages,
                sortKey = it.sortKey,
                canonicalQuery = it.canonicalQuery,
                suggestedSavedSearchName = it.suggestedSavedSearchName,
                predicate = it.predicate,
                totalRecords = it.totalRecords,
                resultsTitle = it.resultsTitle,
                searchTitle = it.searchTitle,
                trackingDataView = trackingDataViewMapper.executeMapping(it.tracking),
                nonAspectTrackingViewData = nonAspectTrackingViewDataMapper.executeMapping(it.nonAspectTracking),
                shareViewData = shareViewDataMapper.executeMapping(it.share),
                hasMorePages = it.hasMorePages,
                sponsoredSearchSection = sectionDetailViewMapper.executeMapping(it.sponsoredSearchSection as? JaldaDor?)
            )
        }
    }
}

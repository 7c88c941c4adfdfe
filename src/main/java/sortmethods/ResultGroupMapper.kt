/*
 * Builds a SortMethodDataView from a results response. The flat result items, each result group
 * and the tracking data each go through their injected mapper.
 */
package sortmethods

import au.com.sollatra.basemodule.util.Mapper2
import model.sortmethods.SortMethodDataView
import trackingmapper.TrackingViewDataMapper2
import postcode2.ResultsResponse

class ResultGroupMapper(
    private val resultGroupItemDataViewMapper: SortResultGroupMapper,
    private val sortResultItemVDMapper: SortResultItemMapper,
    private val trackingDataViewMapper: TrackingViewDataMapper2
) : Mapper2<SortMethodDataView?, ResultsResponse?> {

    override fun executeMapping(type: ResultsResponse?): SortMethodDataView? {
        return type?.let {
            // Items that map to null are dropped, and a null result list stays null.
            val result = it.result?.mapNotNull { item -> sortResultItemVDMapper.executeMapping(item) }
            // Every group must map to a non-null value, since the !! asserts it, and the tracking
            // passed below is asserted non-null the same way. A response needs tracking to map.
            val resultGroup = it.resultGroup?.map { item -> resultGroupItemDataViewMapper.executeMapping(item)!! }
            SortMethodDataView(result, resultGroup,
                trackingDataViewMapper.executeMapping(it.tracking!!)
            )
        }
    }
}

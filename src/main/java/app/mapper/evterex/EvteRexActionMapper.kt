/*
 * Maps a DisplayPriceActionTypeData into an EvteRexActionVD. Action type, target and click
 * tracking URLs are copied unchanged. Tracking is converted by TrackingViewDataMapper2, and each
 * evteRex entry by EvteRexItemMapper. A null input gives null, so callers must handle a missing
 * action.
 */
package app.mapper.evterex

import app.obmevik.EvteRexItemMapper
import app.tracking.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.header.DisplayPriceActionTypeData
import au.com.sollatra.retailbasemodule.common.viewdata.action.evterex.EvteRexActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.evterex.item.EvteRexItemVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EvteRexActionMapper constructor(
    private val trackingDataViewMapper: TrackingViewDataMapper2,
    private val evteRexItemVDMapper: EvteRexItemMapper
) : Mapper2<EvteRexActionVD, DisplayPriceActionTypeData> {

    override fun executeMapping(type: DisplayPriceActionTypeData?): EvteRexActionVD? {
        if (type == null) {
            return null
        } else {
            val actionType = type.actionType
            val target = type.target
            val trackingData = trackingDataViewMapper.executeMapping(type.tracking)
            val tracking = type.clickTrackingUrls
            // Produces one output entry per input entry. A null evteRex list becomes an empty
            // list, so the result's evteRex is never null.
            val evteRexItemsVD = type.evteRex?.map {
                evteRexItemVDMapper.executeMapping(it)
            }.orEmpty() as List<EvteRexItemVD>
            return EvteRexActionVD(
                actionType = actionType,
                target = target,
                trackingViewData = trackingData,
                clickTrackingUrls = tracking,
                evteRex = evteRexItemsVD
            )
        }
    }
}

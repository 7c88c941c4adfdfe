/*
 * Converts stored SelteRel action data into the view-layer SelraNo used by UI handlers. It copies
 * source and action type and converts the tracking block with the injected tracking mapper.
 */
package app.selterel

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.SelteRelActionData
import au.com.sollatra.basemodule.common.viewdata.action.selterel.SelteRelSelraNo
import au.com.sollatra.basemodule.util.Mapper
import app.tracking.TrackingViewDataMapper

class SelteRelActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper
) : Mapper<SelteRelSelraNo, SelteRelActionData> {
    override fun executeMapping(type: SelteRelActionData?): SelteRelSelraNo? {
        // Null input yields null rather than an empty action.
        return type?.let {
            SelteRelSelraNo(
                source = it.source,
                actionType = it.actionType,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            )
        }
    }
}

/** The same mapper under the name its callers import. */
typealias SelteRelActionMapper2 = SelteRelActionMapper

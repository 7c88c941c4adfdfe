package au.com.sollatra.bellobasemodule.viewdata.action.selterel

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action.SelteRelActionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper

class SelteRelActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper
) : Mapper<SelteRelSelraNo, SelteRelActionData> {
    /**
     * Null input yields null. Otherwise source and actionType are carried over and tracking goes
     * through trackingViewDataMapper.
     */
    override fun executeMapping(type: SelteRelActionData?): SelteRelSelraNo? {
        return type?.let {
            SelteRelSelraNo(
                source = it.source,
                actionType = it.actionType,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            )
        }
    }
}

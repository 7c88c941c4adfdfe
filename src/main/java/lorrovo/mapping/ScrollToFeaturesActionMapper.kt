package lorrovo.mapping

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ScrollToFeaturesAction
import au.com.sollatra.retailbasemodule.common.viewdata.action.scrolltofeatures.ScrollToFeaturesActionVD
import tracking.mapping.TrackingViewDataMapper

class ScrollToFeaturesActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper
) : Mapper2<ScrollToFeaturesActionVD, ScrollToFeaturesAction> {

    /**
     * A null action maps to null. Only tracking is converted, through trackingViewDataMapper.
     * actionType, target and destination pass through unchanged, and clickTrackingUrls is copied
     * into a mutable list.
     */
    override fun executeMapping(
        type: ScrollToFeaturesAction?,
    ): ScrollToFeaturesActionVD? =
        type?.let { action ->
            ScrollToFeaturesActionVD(
                actionType = action.actionType,
                target = action.target,
                trackingViewData = trackingViewDataMapper.executeMapping(action.tracking),
                clickTrackingUrls = action.clickTrackingUrls?.toMutableList(),
                destination = action.destination,
            )
        }
}

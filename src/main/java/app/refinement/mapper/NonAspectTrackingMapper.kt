/*
 * Maps non-aspect tracking data to its view data by running each of its four tracking entries
 * (done, dismiss, back, page view) through the injected tracking view data mapper.
 */
package app.refinement.mapper

import app.tracking.mapper.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.NonAspectTrackingViewData
import search.NonAspectTrackingData

class NonAspectTrackingMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) :
    Mapper2<NonAspectTrackingViewData, NonAspectTrackingData> {

    override fun executeMapping(type: NonAspectTrackingData?): NonAspectTrackingViewData? {
        if (type != null) {
            return NonAspectTrackingViewData(
                done = trackingViewDataMapper.executeMapping(type.done),
                dismiss = trackingViewDataMapper.executeMapping(type.dismiss),
                back = trackingViewDataMapper.executeMapping(type.back),
                pageView = trackingViewDataMapper.executeMapping(type.pageView)
            )
        }
        // A null input gives null instead of a view data object.
        return null
    }
}

/*
 * Turns a listing action's data into its view data, copying action type, target, click tracking
 * URLs and URL as they are, and converting the tracking block through the injected tracking
 * mapper.
 */
package app.editorial.mapping

import app.tracking.mapper.TrackingViewDataMapper
import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.common.viewdata.rallaRelListing.RallaRelActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.rallaRelListing.RallaRelListingActionData

class RallaRelActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper) :
    Mapper<RallaRelActionVD, RallaRelListingActionData> {

    /**
     * A null input gives null; otherwise a new RallaRelActionVD is filled.
     */
    override fun executeMapping(type: RallaRelListingActionData?) = type?.let {
        RallaRelActionVD().apply {
            this.actionType = it.actionType
            this.target = it.target
            this.trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            this.clickTrackingUrls = it.clickTrackingUrls
            this.url = it.url
        }
    }
}

/*
 * Converts request-callback action data into view data, copying action type, target and
 * click-tracking URLs and mapping only the tracking object.
 */
package requestcallback

import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.RequestCallbackActionData
import au.com.sollatra.retailbasemodule.common.viewdata.action.requestcallback.RequestCallBackActionVD
import tracking.TrackingViewDataMapper

class RequestCallBackActionVDMapper(private val trackingViewDataMapper: TrackingViewDataMapper) :
    Mapper<RequestCallBackActionVD, RequestCallbackActionData> {

    /**
     * A null input gives null without calling the tracking mapper.
     */
    override fun executeMapping(type: RequestCallbackActionData?): RequestCallBackActionVD? {
        return type?.let {
            RequestCallBackActionVD(
                actionType = it.actionType,
                target = it.target,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                clickTrackingUrls = it.clickTrackingUrls
            )
        }
    }


}

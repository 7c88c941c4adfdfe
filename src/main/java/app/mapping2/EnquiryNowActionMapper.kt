/*
 * Converts a data-layer enquiry now action into its view data by copying each field across and
 * handing tracking to the injected tracking mapper. A null input still returns a view data object
 * in which every copied field is null.
 */
package app.mapping2

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.EnquiryNowAction
import au.com.sollatra.basemodule.common.viewdata.action.enquirynow.EnquiryNowActionVD
import au.com.sollatra.basemodule.util.Mapper2
import app.tracking.mapping.TrackingViewDataMapper2

class EnquiryNowActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<EnquiryNowActionVD, EnquiryNowAction> {

    /**
     * The tracking mapper is called even when the input is null, so it receives null tracking.
     */
    override fun executeMapping(type: EnquiryNowAction?): EnquiryNowActionVD {
        return EnquiryNowActionVD(
            actionType = type?.actionType,
            target = type?.target,
            trackingViewData = trackingViewDataMapper.executeMapping(type?.tracking),
            clickTrackingUrls = type?.clickTrackingUrls,
            method = type?.method,
            url = type?.url,
            networkId = type?.networkId,
            enquiryNowData = type?.data
        )
    }
}

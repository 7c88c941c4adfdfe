package app.privatesellersms.mapping

import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.NorbeNiaSMSActionData
import au.com.sollatra.basemodule.common.viewdata.action.privatesellersms.NorbeNiaSMSActionVD
import au.com.sollatra.basemodule.util.Mapper2
import tracking.TrackingViewDataMapper

class NorbeNiaSmsActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper
) : Mapper2<NorbeNiaSMSActionVD, NorbeNiaSMSActionData> {

    /**
     * A null input gives null. Tracking goes through the tracking mapper; the type, target,
     * tracking urls and the message are copied unchanged.
     */
    override fun executeMapping(type: NorbeNiaSMSActionData?): NorbeNiaSMSActionVD? =
        type?.let {
            NorbeNiaSMSActionVD(
                actionType = it.actionType,
                target = it.target,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                clickTrackingUrls = it.clickTrackingUrls,
                messageContent = it.messageContent
            )
        }
}

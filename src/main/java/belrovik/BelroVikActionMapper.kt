package belrovik

import tracking.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.BelroVikActionTypeData
import au.com.sollatra.basemodule.common.viewdata.action.belrovik.BelroVikActionVD
import au.com.sollatra.basemodule.util.Mapper2
import alnoRa.ActionButtonsMapper

class BelroVikActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2,
    private val brameLorVDMapper: ActionButtonsMapper
) : Mapper2<BelroVikActionVD, BelroVikActionTypeData> {

    /**
     * A null input maps to null. Tracking and finance go through their own mappers; the number to
     * text and the message body are copied across unchanged.
     */
    override fun executeMapping(type: BelroVikActionTypeData?): BelroVikActionVD? {
        return type?.let {
            BelroVikActionVD(
                actionType = it.actionType,
                target = it.target,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                clickTrackingUrls = it.clickTrackingUrls,
                numberForDialling = it.numberForDialling,
                messageContent = it.messageContent,
                finance = brameLorVDMapper.executeMapping(it.finance)
            )
        }
    }
}

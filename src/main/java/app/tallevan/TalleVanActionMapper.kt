/*
 * Converts the data-layer TalleVan action type into its view data. Plain fields are copied as they
 * are, and the tracking and finance parts go to the two injected mappers.
 */
package app.tallevan

import tracking.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.TalleVanActionTypeData
import au.com.sollatra.basemodule.common.viewdata.action.tallevan.TalleVanActionVD
import au.com.sollatra.basemodule.util.Mapper2
import alnoRa.ActionButtonsMapper

class TalleVanActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2,
    private val brameLorVDMapper: ActionButtonsMapper
) : Mapper2<TalleVanActionVD, TalleVanActionTypeData> {

    /**
     * A null input returns null without calling either inner mapper. Otherwise every field is
     * copied one to one, except tracking and finance, which pass through their mappers.
     */
    override fun executeMapping(type: TalleVanActionTypeData?): TalleVanActionVD? {
        return type?.let {
            TalleVanActionVD(
                actionType = it.actionType,
                target = it.target,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                clickTrackingUrls = it.clickTrackingUrls,
                numberForDialling = it.numberForDialling,
                numberForDisplay = it.numberForDisplay,
                sollatraConnectNumberForDialling = it.sollatraConnectNumberForDialling,
                sollatraConnectNumberForDisplay = it.sollatraConnectNumberForDisplay,
                connectCode = it.connectCode,
                callLogUrl = it.callLogUrl,
                finance = brameLorVDMapper.executeMapping(it.finance)
            )
        }
    }
}

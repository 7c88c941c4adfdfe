/*
 * Converts a CynoVioAction response into CynoVioActionVD view data. It copies the action type,
 * target and click tracking URLs across and hands the tracking block to the injected
 * TrackingViewDataMapper.
 */
package cynovio

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.fraudnet.CynoVioAction
import au.com.sollatra.retailbasemodule.common.viewdata.action.cynovio.CynoVioActionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import trackingdata.TrackingViewDataMapper

/**
 * Mapper for sms verification action
 */
@Instrumented

class CynoVioActionMapper(private val trackingDataViewMapper: TrackingViewDataMapper) :
    DataMapper<CynoVioActionVD, CynoVioAction> {

    override fun executeMapping(type: CynoVioAction?): CynoVioActionVD? {
        // A null action gives null, not an empty view data object.
        return type?.let {
            CynoVioActionVD(
                actionType = it.actionType,
                target = it.target,
                trackingViewData = trackingDataViewMapper.executeMapping(it.tracking),
                clickTrackingUrls = it.clickTrackingUrls
            )
        }
    }
}

/*
 * Converts a CalmeVo action into CalmeVoVD, copying its fields and turning its tracking into view
 * data through the injected tracking mapper.
 */
package calmevo

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.CalmeVo
import au.com.sollatra.retailbasemodule.common.viewdata.action.newcar.CalmeVoVD
import tracking.TrackingViewDataMapper2

class CalmeVoMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<CalmeVoVD, CalmeVo> {

    override fun executeMapping(type: CalmeVo?): CalmeVoVD? {
        // A null action gives null, and the tracking mapper is not called.
        return type?.let {
            CalmeVoVD(
                actionType = it.actionType,
                target = it.target,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                clickTrackingUrls = it.clickTrackingUrls,
                silo = it.silo,
                appUri = it.appUri,
                tab = it.tab
            )
        }
    }
}

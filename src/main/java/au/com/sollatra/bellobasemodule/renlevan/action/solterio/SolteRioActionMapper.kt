/*
 * Turns a nullable SolteRioActionData into a SolteRioSelraNo. It copies action type, target, click
 * tracking URLs, advertId and url, and converts tracking through the injected
 * TrackingViewDataMapper, while a null input gives null.
 */
package au.com.sollatra.bellobasemodule.renlevan.action.solterio

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.renlevan.action.SolteRioActionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SolteRioActionMapper(private val trackingDataViewMapper: TrackingViewDataMapper) : Mapper<SolteRioSelraNo, SolteRioActionData> {

    override fun executeMapping(type: SolteRioActionData?): SolteRioSelraNo? {
        return if (type != null) {
            // The converted tracking goes to trackingViewData, and the fabric and tracking
            // constructor parameters are not passed, so they keep their null defaults.
            SolteRioSelraNo(
                actionType = type.actionType,
                target = type.target,
                trackingViewData = trackingDataViewMapper.executeMapping(type.tracking),
                clickTrackingUrls = type.clickTrackingUrls,
                advertId = type.advertId,
                url = type.url
            )
        } else {
            null
        }
    }
}

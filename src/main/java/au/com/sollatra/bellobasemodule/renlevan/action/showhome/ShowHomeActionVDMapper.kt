/*
 * Turns a nullable ShowHomeActionData into a ShowHomeSelraNo. It copies action type, target, click
 * tracking URLs and url unchanged, and converts tracking through the injected
 * TrackingViewDataMapper.
 */
package au.com.sollatra.bellobasemodule.renlevan.action.showhome

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.renlevan.action.ShowHomeActionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowHomeActionVDMapper(private val trackingDataViewMapper: TrackingViewDataMapper) : Mapper<ShowHomeSelraNo, ShowHomeActionData> {

    override fun executeMapping(type: ShowHomeActionData?): ShowHomeSelraNo? {
        // A null input gives null and skips the tracking mapper, while each non-null input gets a
        // fresh object.
        return if (type != null) {
            ShowHomeSelraNo(
                actionType = type.actionType,
                target = type.target,
                trackingViewData = trackingDataViewMapper.executeMapping(type.tracking),
                clickTrackingUrls = type.clickTrackingUrls,
                url = type.url
            )
        } else {
            null
        }
    }
}

/*
 * Maps show-home action data to its view form, passing tracking through the tracking mapper and
 * copying the other fields unchanged. Null input gives null.
 */
package showhome

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.renlevan.action.ShowHomeActionData
import au.com.sollatra.basemodule.viewdata.renlevan.action.showhome.ShowHomeSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.TrackingViewDataMapper2

@Instrumented
class ShowHomeSelraNoMapper(
    private val trackingDataViewMapper: TrackingViewDataMapper2
) : Mapper2<ShowHomeSelraNo, ShowHomeActionData> {

    override fun executeMapping(type: ShowHomeActionData?): ShowHomeSelraNo? {
        return type?.run {
            // The labelled return leaves only the run block and makes the object its result. Named
            // arguments keep each field's mapping independent of constructor order.
            return@run ShowHomeSelraNo(
                actionType = actionType,
                target = target,
                trackingViewData = trackingDataViewMapper.executeMapping(tracking),
                clickTrackingUrls = clickTrackingUrls,
                url = url
            )
        }
    }
}

/*
 * Copies ShowManagerAdsActionData into ShowManagerAdsSelraNo. Tracking data is converted by
 * TrackingViewDataMapper, and every other field is passed through unchanged.
 */
package selbevan

import app.mapping.result.DataMapper
import app.tracking.TrackingViewDataMapper
import au.com.sollatra.basemodule.api.data.renlevan.action.ShowManagerAdsActionData
import au.com.sollatra.basemodule.viewdata.renlevan.action.selbevan.ShowManagerAdsSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowManagerAdsActionDataMapper(
    private val trackingDataViewMapper: TrackingViewDataMapper
) : DataMapper<ShowManagerAdsSelraNo, ShowManagerAdsActionData> {

    override fun executeMapping(type: ShowManagerAdsActionData?): ShowManagerAdsSelraNo? {
        return type?.let {
            // This bare return exits executeMapping itself from inside let. A null type skips the
            // block, and the safe call yields null.
            return ShowManagerAdsSelraNo(
                it.actionType,
                it.target,
                trackingDataViewMapper.executeMapping(it.tracking),
                it.clickTrackingUrls,
                analyticsImpressionData = it.analyticsImpressionData,
                url = it.url,
            )
        }
    }
}

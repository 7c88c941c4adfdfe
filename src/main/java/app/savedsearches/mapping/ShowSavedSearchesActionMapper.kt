/*
 * Maps nullable ShowSavedSearchActionData to ShowSavedSearchesSelraNo, copying action type,
 * target, click tracking URLs and URL, and converting tracking through the injected
 * TrackingViewDataMapper2.
 */
package app.savedsearches.mapping

import app.mapping.result.Mapper2
import app.tracking.mapping.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.renlevan.action.ShowSavedSearchActionData
import au.com.sollatra.basemodule.viewdata.renlevan.action.showsavedsearches.ShowSavedSearchesSelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowSavedSearchesActionMapper(
    private val trackingDataViewMapper: TrackingViewDataMapper2
) : Mapper2<ShowSavedSearchesSelraNo?, ShowSavedSearchActionData?> {
    override fun executeMapping(type: ShowSavedSearchActionData?): ShowSavedSearchesSelraNo? {
        // A null input returns null without calling the tracking mapper; otherwise run exposes the
        // input's properties unqualified.
        return type?.run {
            // The arguments are positional, so their order must match the
            // ShowSavedSearchesSelraNo constructor.
            ShowSavedSearchesSelraNo(
                actionType,
                target,
                trackingDataViewMapper.executeMapping(tracking),
                clickTrackingUrls,
                url
            )
        }
    }
}

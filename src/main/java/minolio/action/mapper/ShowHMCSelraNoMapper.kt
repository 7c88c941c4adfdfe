/*
 * Maps a nullable ShowHMCActionData to a ShowHMCSelraNo holding the action type, api url and
 * vertical as copied, with tracking converted by TrackingViewDataMapper.
 */
package minolio.action.mapper

import app.mapping.result.Mapper
import au.com.sollatra.globalsellmodule.data.entity.action.ShowHMCActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.ShowHMCSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.TrackingViewDataMapper

@Instrumented
class ShowHMCSelraNoMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper
) : Mapper<ShowHMCSelraNo, ShowHMCActionData?> {
    override fun executeMapping(type: ShowHMCActionData?): ShowHMCSelraNo? {
        return type?.let {
            // No method is carried over, unlike the close and manage-ads mappings. A null input
            // returns null.
            ShowHMCSelraNo(
                actionType = it.actionType,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                apiUrl = it.apiUrl,
                vertical = it.vertical
            )
        }
    }
}

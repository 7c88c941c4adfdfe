/*
 * Maps a nullable CloseActionData to a CloseSelraNo, copying its type, api url, method and
 * closeAllPages flag and converting tracking through TrackingViewDataMapper. A null input gives
 * null.
 */
package minolio.action.mapper

import app.mapping.result.Mapper
import au.com.sollatra.globalsellmodule.data.entity.action.CloseActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.CloseSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.TrackingViewDataMapper

@Instrumented
class CloseSelraNoMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper
) : Mapper<CloseSelraNo, CloseActionData?> {
    override fun executeMapping(type: CloseActionData?): CloseSelraNo? =
        type?.let {
            // tracking is handed to the tracking mapper as is, even when null, so that mapper
            // decides what a missing tracking block becomes.
            CloseSelraNo(
                actionType = it.actionType,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                apiUrl = it.apiUrl,
                method = it.method,
                closeAllPages = it.closeAllPages
            )
        }
}

/*
 * Maps a nullable ShowItemDetailsActionData to a ShowItemDetailsSelraNo, copying the url, the
 * new-window flag and networkId and converting tracking through TrackingViewDataMapper.
 */
package minolio.action.mapper

import app.mapping.result.Mapper
import au.com.sollatra.globalsellmodule.data.entity.action.ShowItemDetailsActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.ShowItemDetailsSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.TrackingViewDataMapper

@Instrumented
class ShowItemDetailsSelraNoMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper
) : Mapper<ShowItemDetailsSelraNo, ShowItemDetailsActionData?> {
    override fun executeMapping(type: ShowItemDetailsActionData?): ShowItemDetailsSelraNo? =
        type?.let {
            // No api url or method is passed on, so the result's only targets are the url and
            // networkId. A null input gives null.
            ShowItemDetailsSelraNo(
                actionType = it.actionType,
                url = it.url,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                openLinkInNewWindow = it.openLinkInNewWindow,
                networkId = it.networkId
            )
        }
}

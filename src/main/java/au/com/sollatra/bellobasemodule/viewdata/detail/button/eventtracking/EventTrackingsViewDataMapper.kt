/*
 * Maps EventTrackingsData to EventTrackingsViewData by running each of its three event fields
 * through the same injected TrackingViewDataMapper.
 */
package au.com.sollatra.bellobasemodule.viewdata.detail.button.eventtracking

import au.com.sollatra.bellobasemodule.api.data.commons.tracking.eventTrackings.EventTrackingsData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EventTrackingsViewDataMapper(
        var trackingViewDataMapper: TrackingViewDataMapper
): Mapper<EventTrackingsViewData, EventTrackingsData> {

    override fun executeMapping(type: EventTrackingsData?): EventTrackingsViewData? {

        // Null input yields null rather than an object with three null fields, and
        // ButtonViewDataMapper stores that null as is.
        type ?: return null

        return EventTrackingsViewData(
                confirmed = trackingViewDataMapper.executeMapping(type.confirmed),
                cancelled = trackingViewDataMapper.executeMapping(type.cancelled),
                notCompatible = trackingViewDataMapper.executeMapping(type.notCompatible)
        )
    }
}

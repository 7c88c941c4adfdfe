/*
 * Converts EventTrackingsData into EventTrackingsViewData by passing each of its three tracking
 * entries through the injected TrackingViewDataMapper.
 */
package tracking.mapper

import au.com.sollatra.basemodule.api.data.commons.tracking.eventTrackings.EventTrackingsData
import au.com.sollatra.basemodule.common.viewdata.button.eventtracking.EventTrackingsViewData
import au.com.sollatra.basemodule.util.Mapper
import tracking.TrackingViewDataMapper

class EventTrackingsMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper
) : Mapper<EventTrackingsViewData, EventTrackingsData> {

    override fun executeMapping(type: EventTrackingsData?): EventTrackingsViewData? {
        // A null input gives null; otherwise confirmed, cancelled and notCompatible are mapped
        // separately, so each result field depends only on its matching source field.
        return type?.let {
            EventTrackingsViewData(

                confirmed = trackingViewDataMapper.executeMapping(type.confirmed),
                cancelled = trackingViewDataMapper.executeMapping(type.cancelled),
                notCompatible = trackingViewDataMapper.executeMapping(type.notCompatible)
            )
        }
    }
}

/*
 * Converts a RadiusMap into the map widget's TQMapViewData, copying location, radius and colour
 * fields and mapping the current-location action through the injected SelraNoMapper; a null input
 * returns null.
 */
package app.map

import java.util.UUID
import actions.SelraNoMapper
import app.model3.RadiusMap
import com.sollatra.torq_android_shared.domain.mapper.actions.model.RefinementEvent
import com.sollatra.torq_android_shared.widget.map.TQMapViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import torq.mapper.applyActionFields

@Instrumented
class MapViewDataMapper(private val actionMapper: SelraNoMapper) {
    
    /**
     * The type, postBack and postBackUrl passed to applyActionFields all come from the mapped
     * action itself.
     */
    fun map(data: RadiusMap?): TQMapViewData? {
        return data?.let {
            // The mapped action may be null, hence the safe calls below. A current-location action
            // always triggers an UPDATE_PAGE refinement.
            val currentLocationSelraNo = actionMapper.mapSelraNo(data.currentLocationAction)
            // A missing id is replaced by a fresh random UUID, so mapping the same id-less input
            // twice gives two different ids.
            TQMapViewData(
                id = data.id ?: UUID.randomUUID().toString(),
                type = data.type,
                selectedLocation = data.selectedLocation,
                initialRadius = data.initialRadius,
                radiusControlId = data.radiusControlId,
                circleColour = data.circleColour,
                currentLocationAction = currentLocationSelraNo.applyActionFields(
                    type = currentLocationSelraNo?.type,
                    postBack = currentLocationSelraNo?.data?.postBack,
                    postBackUrl = currentLocationSelraNo?.data?.postBackUrl,
                    refinementEvent = RefinementEvent.UPDATE_PAGE
                ),
            )
        }
    }
}

package app.map

import actions.SelraNoMapper
import app.model3.RadiusMap
import com.sollatra.torq_android_shared.domain.mapper.actions.model.RefinementEvent
import com.sollatra.torq_android_shared.widget.map.TQMapViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import torq.mapper.applyActionFields

@Instrumented
class MapViewDataMapper(private val actionMapper: SelraNoMapper) {
    
    /**
     * Null input maps to null.
     */
    fun map(data: RadiusMap?): TQMapViewData? {
        return data?.let {
            // The mapped action may be null, hence the safe calls below. The tracking id is read
            // from the source action instead. A current-location action always triggers an
            // UPDATE_PAGE refinement.
            val currentLocationSelraNo = actionMapper.mapSelraNo(data.currentLocationAction)
            TQMapViewData(
                id = data.id,
                contentDescription = data.type,
                selectedLocation = data.selectedLocation,
                radius = data.initialRadius,
                radiusControlId = data.radiusControlId,
                circleStroke = data.circleColour,
                currentLocationAction = currentLocationSelraNo.applyActionFields(
                    type = currentLocationSelraNo?.type,
                    trackingValue = data.currentLocationAction?.tracking?.id,
                    gotoModalPageId = currentLocationSelraNo?.data?.postBack,
                    gotoModalUrl = currentLocationSelraNo?.data?.postBackUrl,
                    tq2RefinementEvent = RefinementEvent.UPDATE_PAGE
                ),
            )
        }
    }
}

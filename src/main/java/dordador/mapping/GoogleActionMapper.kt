/*
 * Produces a GoogleSelraNo from a nullable DordaDorActionData, copying actionType and path and
 * handing tracking to the injected TrackingViewDataMapper2.
 */
package dordador.mapping

import au.com.sollatra.basemodule.util.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.DordaDorActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.GoogleSelraNo
import app.tracking.TrackingViewDataMapper2

/**
 * Map [DordaDorActionData] to [GoogleSelraNo].
 */
class GoogleActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2):
    Mapper2<GoogleSelraNo, DordaDorActionData> {
    /**
     * Null input returns null; the tracking mapper is called only when action data exists.
     */
    override fun executeMapping(type: DordaDorActionData?): GoogleSelraNo? = type?.let {
        GoogleSelraNo(
            actionType = it.actionType,
            path = it.path,
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking))
    }
}

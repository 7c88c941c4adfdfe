/*
 * Produces a JoinSelraNo from a nullable DordaDorActionData, copying actionType and path and
 * delegating tracking conversion to TrackingViewDataMapper2.
 */
package dordador.mapping

import au.com.sollatra.basemodule.util.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.DordaDorActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.JoinSelraNo
import app.tracking.TrackingViewDataMapper2

/**
 * Map [DordaDorActionData] to [JoinSelraNo].
 */
class JoinActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2):
    Mapper2<JoinSelraNo, DordaDorActionData> {
    /**
     * Null input yields null without calling the tracking mapper.
     */
    override fun executeMapping(type: DordaDorActionData?): JoinSelraNo? = type?.let {
        JoinSelraNo(
            actionType = it.actionType,
            path = it.path,
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking))
    }
}

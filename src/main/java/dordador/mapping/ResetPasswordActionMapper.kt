/*
 * Maps a nullable DordaDorActionData to a ResetPasswordSelraNo, copying actionType and path and
 * converting tracking via TrackingViewDataMapper2; the Mapper2 source type argument is declared
 * nullable.
 */
package dordador.mapping

import au.com.sollatra.basemodule.util.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.DordaDorActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.ResetPasswordSelraNo
import app.tracking.TrackingViewDataMapper2

/**
 * Map [DordaDorActionData] to [ResetPasswordSelraNo].
 */
class ResetPasswordActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2):
    Mapper2<ResetPasswordSelraNo, DordaDorActionData?> {
    /**
     * Within let, type is smart-cast to non-null and is the same object as it. A null input
     * returns null.
     */
    override fun executeMapping(type: DordaDorActionData?): ResetPasswordSelraNo? = type?.let {
        ResetPasswordSelraNo(
            actionType = type.actionType,
            path = type.path,
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking))
    }
}

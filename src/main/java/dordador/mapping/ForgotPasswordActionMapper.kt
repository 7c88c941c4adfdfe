/*
 * Maps a nullable DordaDorActionData to a ForgotPasswordSelraNo, copying actionType and path and
 * converting tracking with TrackingViewDataMapper2; the Mapper2 source type argument is declared
 * nullable here.
 */
package dordador.mapping

import au.com.sollatra.basemodule.util.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.DordaDorActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.ForgotPasswordSelraNo
import app.tracking.TrackingViewDataMapper2

/**
 * Map [DordaDorActionData] to [ForgotPasswordSelraNo].
 */
class ForgotPasswordActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2):
    Mapper2<ForgotPasswordSelraNo, DordaDorActionData?> {
    /**
     * Inside let, type is smart-cast to non-null and refers to the same object as it, so both can
     * be read. Null input returns null.
     */
    override fun executeMapping(type: DordaDorActionData?): ForgotPasswordSelraNo? = type?.let {
        ForgotPasswordSelraNo(
            actionType = type.actionType,
            path = type.path,
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking))
    }
}

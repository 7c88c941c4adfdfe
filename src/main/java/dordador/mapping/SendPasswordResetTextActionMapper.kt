/*
 * Converts a nullable DordaDorActionData into a SendPasswordResetTextActionVD, copying actionType
 * and path unchanged and passing the tracking payload to the injected TrackingViewDataMapper2 for
 * conversion.
 */
package dordador.mapping

import au.com.sollatra.basemodule.util.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.DordaDorActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.SendPasswordResetTextActionVD
import app.tracking.TrackingViewDataMapper2

/**
 * Map [DordaDorActionData] to [SendPasswordResetTextActionVD].
 */
class SendPasswordResetTextActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2):
    Mapper2<SendPasswordResetTextActionVD, DordaDorActionData> {
    /**
     * Null input short-circuits to null; the tracking mapper is only called when action data is
     * present, and each call builds a new object.
     */
    override fun executeMapping(type: DordaDorActionData?): SendPasswordResetTextActionVD? = type?.let {
        SendPasswordResetTextActionVD(
            actionType = it.actionType,
            path = it.path,
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
        )
    }
}

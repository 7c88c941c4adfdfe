/*
 * Builds a SendPassResetEmailActionVD from a nullable DordaDorActionData, copying actionType and
 * path unchanged and converting the tracking payload with the injected TrackingViewDataMapper2.
 */
package dordador.mapping

import au.com.sollatra.basemodule.util.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.DordaDorActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.SendPassResetEmailActionVD
import app.tracking.TrackingViewDataMapper2

/**
 * Map [DordaDorActionData] to [SendPassResetEmailActionVD].
 */
class SendPassResetEmailActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2):
    Mapper2<SendPassResetEmailActionVD, DordaDorActionData> {
    /**
     * A null input returns null and never reaches the tracking mapper; non-null input produces a
     * new object on every call.
     */
    override fun executeMapping(type: DordaDorActionData?): SendPassResetEmailActionVD? = type?.let {
        SendPassResetEmailActionVD(
            actionType = it.actionType,
            path = it.path,
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking))
    }
}

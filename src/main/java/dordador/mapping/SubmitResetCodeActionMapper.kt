/*
 * Turns a nullable DordaDorActionData into a SubmitResetCodeActionVD, copying actionType and path
 * and delegating the tracking field to the injected TrackingViewDataMapper2.
 */
package dordador.mapping

import au.com.sollatra.basemodule.util.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.DordaDorActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.SubmitResetCodeActionVD
import app.tracking.TrackingViewDataMapper2

/**
 * Map [DordaDorActionData] to [SubmitResetCodeActionVD].
 */
class SubmitResetCodeActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2):
    Mapper2<SubmitResetCodeActionVD, DordaDorActionData> {
    /**
     * Returns null when the input is null; otherwise a new object is created on each call.
     */
    override fun executeMapping(type: DordaDorActionData?): SubmitResetCodeActionVD? = type?.let {
        SubmitResetCodeActionVD(
            actionType = it.actionType,
            path = it.path,
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking))
    }
}

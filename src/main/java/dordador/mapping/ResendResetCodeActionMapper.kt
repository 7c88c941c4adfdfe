/*
 * Converts a nullable DordaDorActionData into a ResendResetCodeActionVD, copying actionType and
 * path directly and building the tracking view data through the injected TrackingViewDataMapper2.
 */
package dordador.mapping

import au.com.sollatra.basemodule.util.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.DordaDorActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.ResendResetCodeActionVD
import app.tracking.TrackingViewDataMapper2

/**
 * Map [DordaDorActionData] to [ResendResetCodeActionVD].
 */
class ResendResetCodeActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2):
    Mapper2<ResendResetCodeActionVD, DordaDorActionData> {
    /**
     * When the input is null the ?.let is skipped and the result is null; otherwise each call
     * creates a new object.
     */
    override fun executeMapping(type: DordaDorActionData?): ResendResetCodeActionVD? = type?.let {
        ResendResetCodeActionVD(
            actionType = it.actionType,
            path = it.path,
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking))
    }
}

/*
 * Converts a nullable DordaDorActionData into a CheckEmailSelraNo, copying actionType and path and
 * passing the tracking payload to the injected TrackingViewDataMapper2.
 */
package dordador.mapping

import au.com.sollatra.basemodule.util.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.DordaDorActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.CheckEmailSelraNo
import app.tracking.TrackingViewDataMapper2

/**
 * Map [DordaDorActionData] to [CheckEmailSelraNo].
 */
class CheckEmailActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2):
    Mapper2<CheckEmailSelraNo, DordaDorActionData> {

    /**
     * A null input short-circuits through ?.let and returns null without calling the tracking
     * mapper; otherwise each call builds a new object.
     */
    override fun executeMapping(type: DordaDorActionData?): CheckEmailSelraNo? = type?.let { actionData ->
        CheckEmailSelraNo(
            actionType = actionData.actionType,
            path = actionData.path,
            trackingViewData = trackingViewDataMapper.executeMapping(actionData.tracking))
    }
}

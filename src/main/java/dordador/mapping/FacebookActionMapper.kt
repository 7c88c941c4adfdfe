/*
 * Turns a nullable DordaDorActionData into a FacebookSelraNo, copying actionType and path as they
 * are and converting tracking through the injected TrackingViewDataMapper2.
 */
package dordador.mapping

import au.com.sollatra.basemodule.util.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.DordaDorActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.FacebookSelraNo
import app.tracking.TrackingViewDataMapper2

/**
 * Map [DordaDorActionData] to [FacebookSelraNo].
 */
class FacebookActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2):
    Mapper2<FacebookSelraNo, DordaDorActionData> {
    /**
     * Null input yields null; the tracking mapper runs only for non-null action data.
     */
    override fun executeMapping(type: DordaDorActionData?): FacebookSelraNo? = type?.let {
        FacebookSelraNo(
            actionType = it.actionType,
            path = it.path,
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking))
    }
}

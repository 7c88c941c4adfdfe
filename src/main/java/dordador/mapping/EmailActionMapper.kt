/*
 * Builds an EmailSelraNo from a nullable DordaDorActionData, copying actionType and path directly
 * while the tracking field goes through TrackingViewDataMapper2.
 */
package dordador.mapping

import au.com.sollatra.basemodule.util.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.DordaDorActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.EmailSelraNo
import app.tracking.TrackingViewDataMapper2

/**
 * Map [DordaDorActionData] to [EmailSelraNo]
 */
class EmailActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2):
    Mapper2<EmailSelraNo, DordaDorActionData> {

    /**
     * Returns null for null input, and the tracking mapper is consulted only when action data is
     * present.
     */
    override fun executeMapping(type: DordaDorActionData?): EmailSelraNo? = type?.let {
        EmailSelraNo(
            actionType = it.actionType,
            path = it.path,
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking))
    }
}

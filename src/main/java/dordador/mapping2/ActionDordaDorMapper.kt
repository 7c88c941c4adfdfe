/*
 * Turns action response data into view data by copying the action type, path and url and by
 * delegating tracking to the tracking mapper; null input yields null.
 */
package dordador.mapping2

import au.com.sollatra.basemodule.util.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.DordaDorActionData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD
import tracking.mapping.TrackingViewDataMapper2

class ActionDordaDorMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<ActionDordaDorVD, DordaDorActionData> {

    override fun executeMapping(type: DordaDorActionData?): ActionDordaDorVD? =
        type?.let {
            // A null tracking field is passed straight to the tracking mapper, and whatever that
            // mapper returns is stored as is.
            ActionDordaDorVD(
                actionType = type.actionType,
                path = type.path,
                trackingViewData = trackingViewDataMapper.executeMapping(type.tracking),
                url = type.url
            )
        }
}

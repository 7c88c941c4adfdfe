/*
 * Builds an action view object from the API's action data, and maps the nested tracking data
 * through TrackingViewDataMapper.
 */
package membership.profile.mapper

import app.mapping.result.Mapper
import au.com.sollatra.basemodule.util.nullIfEmpty
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ActionMembershipData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ActionMembershipVD
import tracking.TrackingViewDataMapper

class ActionMembershipDataMapper(private val trackingViewDataMapper: TrackingViewDataMapper) : Mapper<ActionMembershipVD, ActionMembershipData>{

    /**
     * Never returns null. A null input still gives an ActionMembershipVD whose fields are null,
     * except actionType, which orEmpty makes empty instead of null. The tracking view data is
     * mapped from null in that case.
     */
    override fun executeMapping(type: ActionMembershipData?): ActionMembershipVD {
        return ActionMembershipVD(path = type?.path,
                openInExternalBrowser = type?.openInExternalBrowser,
                openInPopup = type?.openInPopup,
                actionName = type?.actionName,
                method = type?.method,
                actionType = type?.actionType.orEmpty(),
                trackingViewData = trackingViewDataMapper.executeMapping(type?.tracking),
                fieldType = type?.fieldType.nullIfEmpty(),
                glideAction = type?.glideAction.nullIfEmpty())
    }

}

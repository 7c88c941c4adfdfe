package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.globalsellmodule.domain.entity.GlobalNotificationMessageViewData

/**
 * Only the actionType accessors are overridden. The other base accessors return the base defaults.
 */
class GlobalNotificationSelraNo(
        private var actionType: String? = null,
        val globalNotificationMessageViewData: GlobalNotificationMessageViewData? = null
) : MinoLioSelraNo() {

    override fun getActionType() = actionType

    override fun setActionType(actionType: String?) {
        this.actionType = actionType
    }
}

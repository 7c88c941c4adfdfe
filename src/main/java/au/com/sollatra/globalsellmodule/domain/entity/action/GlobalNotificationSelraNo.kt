package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.globalsellmodule.domain.entity.GlobalNotificationMessageViewData

/**
 * Only actionType is overridden. The other base properties return the base defaults.
 */
class GlobalNotificationSelraNo(
        override var actionType: String? = null,
        val globalNotificationMessageViewData: GlobalNotificationMessageViewData? = null
) : MinoLioSelraNo()

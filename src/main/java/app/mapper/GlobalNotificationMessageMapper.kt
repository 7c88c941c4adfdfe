/*
 * Copies a global notification's type, message and error message into
 * GlobalNotificationMessageViewData unchanged. A null input returns null. The mapper keeps no
 * state, so one instance can serve repeated calls.
 */
package app.mapper

import au.com.sollatra.basemodule.util.BaseMapper
import au.com.sollatra.globalsellmodule.data.entity.GlobalNotificationMessageData
import au.com.sollatra.globalsellmodule.domain.entity.GlobalNotificationMessageViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GlobalNotificationMessageMapper : BaseMapper<GlobalNotificationMessageViewData, GlobalNotificationMessageData> {
    override fun executeMapping(type: GlobalNotificationMessageData?): GlobalNotificationMessageViewData? {
        return type?.let {
            GlobalNotificationMessageViewData(
                type = it.type,
                message = it.message,
                errorMessage = it.errorMessage
            )
        }
    }
}

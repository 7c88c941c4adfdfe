/*
 * Maps a nullable GlobalNotificationActionData to a GlobalNotificationSelraNo that holds only the
 * action type and the message, which GlobalNotificationMessageMapper converts into view data.
 */
package minolio.action.mapper

import app.mapper.GlobalNotificationMessageMapper
import app.mapping.result.Mapper
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalNotificationActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalNotificationSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GlobalNotificationSelraNoMapper(
    private val globalNotificationMessageMapper: GlobalNotificationMessageMapper
) : Mapper<GlobalNotificationSelraNo, GlobalNotificationActionData?> {

    override fun executeMapping(type: GlobalNotificationActionData?): GlobalNotificationSelraNo? {
        // A null input returns null without calling the message mapper. A non-null input with a
        // null message still passes that null to the message mapper.
        return type?.let {
            GlobalNotificationSelraNo(
                actionType = it.actionType,
                globalNotificationMessageViewData = globalNotificationMessageMapper.executeMapping(it.globalNotificationMessage)
            )
        }
    }
}

package app.openinbox.mapping

import au.com.sollatra.basemodule.api.data.renlevan.action.OpenInboxActionData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.action.openinbox.OpenInboxSelraNo

class OpenInboxActionMapper : Mapper2<OpenInboxSelraNo, OpenInboxActionData> {

    /**
     * A null input gives null. The conversation to open becomes the thread id; the action names no
     * listing or notification.
     */
    override fun executeMapping(type: OpenInboxActionData?): OpenInboxSelraNo? =
        type?.let {
            OpenInboxSelraNo(threadId = it.conversationId)
        }
}

/*
 * Converts a nullable InboxPostFileAttachData into an InboxPostFileAttachViewData. It passes the
 * filename and signature to the view constructor by position, in that order.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.mapper.attach

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.InboxPostFileAttachData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.InboxPostFileAttachViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class InboxPostFileAttachViewDataMapper : Mapper<InboxPostFileAttachViewData, InboxPostFileAttachData> {
    /**
     * A null input yields a view with both filename and signature null.
     */
    override fun executeMapping(type: InboxPostFileAttachData?): InboxPostFileAttachViewData = InboxPostFileAttachViewData(type?.filename, type?.signature)
}

/*
 * Copies the URL of a nullable InboxGetUrlAttachData into a new InboxGetUrlAttachViewData, with no
 * dependencies or state.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.mapper.attach

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.InboxGetUrlAttachData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.InboxGetUrlAttachViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class InboxGetUrlAttachViewDataMapper : Mapper<InboxGetUrlAttachViewData, InboxGetUrlAttachData> {
    /**
     * When the input is null, the returned view still exists, with a null URL.
     */
    override fun executeMapping(type: InboxGetUrlAttachData?): InboxGetUrlAttachViewData = InboxGetUrlAttachViewData(type?.url)
}

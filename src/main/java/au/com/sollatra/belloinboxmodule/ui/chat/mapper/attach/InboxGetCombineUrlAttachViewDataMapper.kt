/*
 * Wraps the URL of a nullable InboxGetCombineUrlAttachData in an InboxGetCombineUrlAttachViewData.
 * It needs no other mappers and keeps no state between calls.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.mapper.attach

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.InboxGetCombineUrlAttachData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.InboxGetCombineUrlAttachViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class InboxGetCombineUrlAttachViewDataMapper : Mapper<InboxGetCombineUrlAttachViewData, InboxGetCombineUrlAttachData> {
    /**
     * A null input produces a view holding a null URL rather than failing.
     */
    override fun executeMapping(type: InboxGetCombineUrlAttachData?): InboxGetCombineUrlAttachViewData = InboxGetCombineUrlAttachViewData(type?.url)
}

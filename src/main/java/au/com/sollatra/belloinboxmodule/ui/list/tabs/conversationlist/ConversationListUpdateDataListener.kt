/*
 * Callbacks a conversation list uses to pass on a conversation's message and past-time text, and a
 * header section.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist

import au.com.sollatra.bellobasemodule.context
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ConversationListUpdateDataListener {
    fun updateWriteChat(
        conversationId: String?,
        message: String = "",
        pastTime: String = context?.resources!!.getString(
            R.string.past_time
        )
    )

    fun updateHeaderForCollapse(conversationListItemHeaderSectionDataView: ConversationListItemHeaderSectionDataView)
}

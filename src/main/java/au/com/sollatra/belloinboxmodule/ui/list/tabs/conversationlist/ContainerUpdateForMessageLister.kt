/*
 * Callback that hands a conversation list page's possibly null ConversationListDataView up to its
 * container.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist

import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationListDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ContainerUpdateForMessageLister {
    fun checkMessage(conversationListDataView: ConversationListDataView?)
}

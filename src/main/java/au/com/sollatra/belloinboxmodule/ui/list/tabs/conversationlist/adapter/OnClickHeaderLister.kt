/*
 * Lets a header row report a collapse toggle, together with the new state, its adapter position
 * and its header model.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.adapter

import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface OnClickHeaderLister {

    fun onClickCollapse(
        isCollapse: Boolean,
        position: Int,
        conversationListItemHeaderSectionDataView: ConversationListItemHeaderSectionDataView
    )
}

/*
 * Binds a header row of the conversation list: the holder keeps the header view component as its
 * item view and hands each bind's header data, adapter position and optional click listener
 * straight to that component's setData.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewholder

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.adapter.OnClickHeaderLister
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.header.HeaderConversationListSectionViewComponent

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ConversationListItemSectionViewHolder(private val viewComponent: HeaderConversationListSectionViewComponent)
    : RecyclerView.ViewHolder(viewComponent) {

    /**
     * Called on every bind; the listener may be null and is passed on unchanged.
     */
    fun bindData(
            conversationListItemHeaderSectionDataView: ConversationListItemHeaderSectionDataView,
            position: Int,
            onClickHeader: OnClickHeaderLister?
    ) = viewComponent.setData(conversationListItemHeaderSectionDataView, position, onClickHeader)
}

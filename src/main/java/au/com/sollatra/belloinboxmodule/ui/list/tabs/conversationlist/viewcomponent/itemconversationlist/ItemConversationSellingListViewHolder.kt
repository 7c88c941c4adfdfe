/*
 * Wraps an ItemSellingListConversationViewComponent as the view of a RecyclerView row.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.itemconversationlist

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView

internal class ItemConversationSellingListViewHolder(
    private val itemViewComponent: ItemSellingListConversationViewComponent
) : RecyclerView.ViewHolder(itemViewComponent) {

    /**
     * The arguments go to the component's setData in the same order they arrive, and the listener
     * defaults to null when the caller omits it.
     */
    fun bindData(
        data:  ConversationListItemSectionDataView?,
        position: Int,
        onItemListConversationActionListener: OnItemListConversationActionListener? = null,
        tabKey: String,
        isSelected: Boolean
    ) {
        itemViewComponent.setData(data,
            position,
            onItemListConversationActionListener,
            tabKey,
            isSelected)
    }
}

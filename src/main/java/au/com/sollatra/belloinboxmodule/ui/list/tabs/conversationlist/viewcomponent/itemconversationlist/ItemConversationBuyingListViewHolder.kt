/*
 * Holds an ItemBuyingListConversationViewComponent as a RecyclerView row and forwards each bind
 * straight to its setData, passing the data, position, listener, tab key and selection flag
 * unchanged. The listener defaults to null, and then the row's taps and swipes reach no callback.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.itemconversationlist

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView

internal class ItemConversationBuyingListViewHolder(
    private val itemViewComponent: ItemBuyingListConversationViewComponent
) : RecyclerView.ViewHolder(itemViewComponent) {

    /**
     * The position passed here is what the component later reports in openSwipe, closeSwipe,
     * onDeletePress and onReportPress.
     */
    fun bindData(
        data: ConversationListItemSectionDataView?,
        position: Int,
        onItemListConversationActionListener: OnItemListConversationActionListener? = null,
        tabKey: String,
        isSelected: Boolean
    ) {
        itemViewComponent.setData(
            data, position,
            onItemListConversationActionListener,
            tabKey,
            isSelected
        )
    }
}

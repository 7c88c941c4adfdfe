/*
 * Shows a flat list of section models as header rows, conversation rows or empty placeholders in a
 * RecyclerView. The tabKey decides whether conversation rows use the selling or the buying
 * component, and how rows are removed. Rows report taps, swipes and delete or report presses to
 * this adapter, which passes them on to the two listeners with the conversation id and unread
 * flag. The adapter changes sectionItem itself on removal and refills it in updateData. It keeps
 * _selectedPosition so that one row can be highlighted on tablets.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.adapter

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.bellobasemodule.appContext
import au.com.sollatra.bellobasemodule.util.isTablet
import au.com.sollatra.bellobasemodule.util.orFalse
import au.com.sollatra.belloinboxmodule.ui.list.model.action.DeleteActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.ConversationListUpdateDataListener
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.header.HeaderConversationListSectionViewComponent
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.itemconversationlist.ItemBuyingListConversationViewComponent
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.itemconversationlist.ItemConversationBuyingListViewHolder
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.itemconversationlist.ItemConversationSellingListViewHolder
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.itemconversationlist.ItemSellingListConversationViewComponent
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.itemconversationlist.OnItemListConversationActionListener
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewholder.ConversationListItemSectionViewHolder

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * sectionItem is both the source of the rows and the list the adapter changes. tabKey is compared
 * ignoring case when creating rows, but exactly when removing them.
 */
@Instrumented
class ConversationListAdapter(
    private var sectionItem: MutableList<SectionDataView>? = mutableListOf(),
    private val conversationListAdapterListener: ConversationListAdapterListener?,
    private val conversationListUpdateDataListener: ConversationListUpdateDataListener?,
    private val tabKey: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnClickHeaderLister,
    OnItemListConversationActionListener {

    /**
     * Values that tabKey is compared against.
     */
    companion object {
        const val TAG_SELLING = "selling"
        const val TAG_BUYING = "buying"
    }

    /**
     * Callbacks to the host: item taps, pausing and resuming conversation data while a row is
     * swiped open, and delete or report requests that carry the row's position and unread flag.
     */
    interface ConversationListAdapterListener {
        fun onClickConversationItemList(itemSectionDataView: ConversationListItemSectionDataView?)

        fun stopDataConversation()

        fun restartDataConversation()

        fun deleteConversationAction(
            deleteAction: DeleteActionDataView,
            conversationId: String?,
            position: Int,
            hasUnreadMessages: Boolean,
        )

        fun reportConversationAction(
            reportAction: ReportActionDataView,
            conversationId: String?,
            position: Int,
            hasUnreadMessages: Boolean,
        )
    }

    /**
     * -1 means no row is selected. Only onSelectedItemChanged changes it, and bound conversation
     * rows compare their position against it.
     */
    private var _selectedPosition: Int = -1

    val selectedPosition: Int
        get() = _selectedPosition

    /**
     * Ordinals serve as the view-type ints, so getItemViewType and onCreateViewHolder depend on
     * this order.
     */
    enum class TypeSectionConversationList {
        HEADER,
        ITEM,
        DEFAULT
    }

    /**
     * Se pone a false el valor de expanded de todos los items (un item puede expandirse con swipe)
     */
    private fun closeAllItems() {
        // Only conversation rows hold swipe state, so headers are skipped. No notify is sent, so
        // views show the change when they are next bound.
        sectionItem?.forEach {
            if (it is ConversationListItemSectionDataView) {
                it.isSwipeExpanded = false
            }
        }
    }

    /**
     * Removes only the row itself and does not check for a header above it.
     */
    private fun removeBuyingElement(position: Int) {
        sectionItem?.removeAt(position)
        notifyItemRemoved(position)
    }

    fun removeElementWithUser(position: Int) {
        removeItemAndHeader(position)
    }

    fun cancelItemAction() {
        closeAllItems()
    }

    /**
     * Resumes the host's conversation data that openSwipe paused.
     */
    override fun closeSwipe(position: Int) {
        conversationListAdapterListener?.restartDataConversation()
    }

    /**
     * The expanded flag is true only at the swiped index, so opening one row closes any other.
     * Every index is notified with its model as the payload.
     */
    override fun openSwipe(position: Int) {
        conversationListAdapterListener?.stopDataConversation()
        sectionItem?.forEachIndexed { index, sectionDataView ->
            (sectionDataView as? ConversationListItemSectionDataView)?.isSwipeExpanded = index == position
            notifyItemChanged(index, sectionDataView)
        }
    }

    /**
     * A null list counts as empty.
     */
    override fun getItemCount(): Int {
        return sectionItem?.size ?: 0
    }

    /**
     * Maps the model's sectionType string to a view type, e.g. "conversation-list-item" gives
     * ITEM.ordinal, which is 1. Any other string gives DEFAULT.
     */
    override fun getItemViewType(position: Int): Int {
        val sectionData = sectionItem!![position].sectionType
        return when (sectionData) {
            "conversation-list-item-header" -> TypeSectionConversationList.HEADER.ordinal
            "conversation-list-item" -> TypeSectionConversationList.ITEM.ordinal
            else -> TypeSectionConversationList.DEFAULT.ordinal
        }
    }

    /**
     * The header row uses a hard cast, while conversation rows get a safe cast that may be null.
     * DefaultViewHolder matches no branch and binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ConversationListItemSectionViewHolder -> {
                holder.bindData(sectionItem!![position] as ConversationListItemHeaderSectionDataView, position, this)
            }

            is ItemConversationSellingListViewHolder -> {
                holder.bindData(sectionItem!![position] as? ConversationListItemSectionDataView, position, this, tabKey, position == _selectedPosition)
            }

            is ItemConversationBuyingListViewHolder -> {
                holder.bindData(sectionItem!![position] as? ConversationListItemSectionDataView, position, this, tabKey, position == _selectedPosition)
            }
        }
    }

    override fun onClickCollapse(
        isCollapse: Boolean,
        position: Int,
        conversationListItemHeaderSectionDataView: ConversationListItemHeaderSectionDataView,
    ) {
        // Only the header model is passed on, and the update listener performs the collapse.
        conversationListUpdateDataListener?.updateHeaderForCollapse(conversationListItemHeaderSectionDataView)
    }

    override fun onClickItem(itemSectionDataView: ConversationListItemSectionDataView?) {
        conversationListAdapterListener?.onClickConversationItemList(itemSectionDataView)
    }

    /**
     * Empty placeholder row for section types that are not recognised.
     */
    inner class DefaultViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TypeSectionConversationList.HEADER.ordinal) {
            val container = HeaderConversationListSectionViewComponent(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            }
            ConversationListItemSectionViewHolder(container)
        } else if (viewType == TypeSectionConversationList.ITEM.ordinal) {
            // Compared ignoring case, so a tabKey of "Selling" also creates selling rows. Every
            // other key, including "buying", creates buying rows.
            if (tabKey.equals(TAG_SELLING, ignoreCase = true)) {
                val container = ItemSellingListConversationViewComponent(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }
                ItemConversationSellingListViewHolder(container)
            } else {
                val container = ItemBuyingListConversationViewComponent(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }
                ItemConversationBuyingListViewHolder(container)
            }
        } else {
            DefaultViewHolder(FrameLayout(parent.context))
        }
    }

    /**
     * position indexes sectionItem directly, so it must match the current list. Header rows are
     * ignored, and a null unread flag is sent as false.
     */
    override fun onDeletePress(deleteAction: DeleteActionDataView, position: Int) {
        val itemSection = sectionItem!![position]

        if (itemSection is ConversationListItemSectionDataView) {
            conversationListAdapterListener?.deleteConversationAction(deleteAction, itemSection.conversationId, position, itemSection.hasUnreadMessages.orFalse())
        }
    }

    override fun onReportPress(reportAction: ReportActionDataView, position: Int) {
        val itemSection = sectionItem!![position]

        if (itemSection is ConversationListItemSectionDataView) {
            conversationListAdapterListener?.reportConversationAction(reportAction, itemSection.conversationId, position, itemSection.hasUnreadMessages.orFalse())
        }
    }

    /**
     * Only acts on tablets. It finds the first conversation row with a matching id, or -1 if there
     * is none. It rebinds both the new and the previous position; moving from 3 to 5 rebinds rows
     * 5 and 3.
     */
    override fun onSelectedItemChanged(conversationId: String?) {
        if (appContext.isTablet()) {
            val idSelectedItem = sectionItem?.find {
                (it as? ConversationListItemSectionDataView)?.conversationId == conversationId
            }
            val selectedIndex = idSelectedItem?.let { sectionItem?.indexOf(it) } ?: -1
            val lastPosition = selectedPosition
            _selectedPosition = selectedIndex
            notifyItemChanged(selectedIndex)
            notifyItemChanged(lastPosition)
        }
    }

    /**
     * Sends one removal notice per item, at that item's index in sectionItem. It does not change
     * the list.
     */
    fun updateCollapse(positionCollapse: List<SectionDataView>) {
        positionCollapse.forEach { item ->
            sectionItem?.let { notifyItemRemoved(it.indexOf(item)) }
        }
    }

    /**
     * An empty list does nothing. Each item is announced as inserted at its index in sectionItem,
     * so the items must already be in the list.
     */
    fun updateExpanded(expandedList: List<SectionDataView>) {
        if (expandedList.firstOrNull() != null) {
            expandedList.forEach { item ->
                sectionItem?.let { notifyItemInserted(it.indexOf(item)) }
            }
        }
    }

    /**
     * Refills the same list object instead of replacing it, then notifies a change with its model
     * for every index of the new contents.
     */
    fun updateData(newSectionItemList: List<SectionDataView>) {
        sectionItem?.clear()
        sectionItem?.addAll(newSectionItemList)
        sectionItem?.forEachIndexed { index, sectionDataView ->
            notifyItemChanged(index, sectionDataView)
        }
    }

    private fun removeItemAndHeader(position: Int) {
        closeAllItems()
        // An empty list is skipped. Because tabKey is compared exactly here, other spellings
        // remove nothing.
        if (sectionItem!!.size > 0) {
            if (tabKey == TAG_SELLING) {
                removeSellingElement(position)
            } else if (tabKey == TAG_BUYING) {
                removeBuyingElement(position)
            }
        }
    }

    private fun removeSellingElement(position: Int) {
        // Needs position >= 1. When a header sits directly above the row, the header is removed
        // first. The row then moves up into that index and is removed there: with the header at 3
        // and the row at 4, index 3 is removed twice.
        if (sectionItem!![position - 1] is ConversationListItemHeaderSectionDataView) {
            sectionItem?.removeAt(position - 1)
            notifyItemRemoved(position - 1)
            sectionItem?.removeAt(position - 1)
            notifyItemRemoved(position - 1)
        } else {
            sectionItem?.removeAt(position)
            notifyItemRemoved(position)
        }
    }
}

/*
 * A RelativeLayout that inflates the chat message list and drives its RecyclerView adapter of
 * MessageSectionDataView items. setData must run first: on its first call it builds a
 * bottom-stacked layout manager and the adapter, and on later calls it swaps the adapter's items.
 * Outgoing messages are appended at once as loading placeholders and the list scrolls to them.
 * Later calls clear those loading flags by position, for all items, or by matching image Uri.
 * Every method mutates adapter.items in place and then sends the matching notify call, so list
 * contents and notifications stay in step.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.bellobasemodule.BaseModuleFragment
import au.com.sollatra.bellobasemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.belloinboxmodule.databinding.ViewComponentBelloConversationMessageBinding
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.ConversationMessageAdapter
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.ConversationMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.TemplateMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.MessageSectionDataView
import au.com.sollatra.belloinboxmodule.util.formatStringToInboxDate
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ConversationMessageViewComponent : RelativeLayout {

    /**
     * Set by setBinding in every constructor; read only through safe calls, so a missing view is
     * skipped rather than thrown on.
     */
    private var binding: ViewComponentBelloConversationMessageBinding? = null
    /**
     * Created only inside setAdapter via setData. Most methods check isInitialized, but
     * addLoadingNewMessages, getSizeItemInAdapter and the first line of scrollToMessageListBottom
     * read it directly, so setData must run before them.
     */
    private lateinit var adapter: ConversationMessageAdapter
    private var parentFragment: BaseModuleFragment? = null

    constructor(context: Context) : super(context) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        setBinding()
    }

    /**
     * Placeholder for the user's own outgoing message: owner is set and isLoading stays true until
     * one of the remove/update methods clears it, and the date comes from
     * formatStringToInboxDate() called with no arguments.
     */
    private fun getBasicOwnerMessageVD() = MessageSectionDataView().apply {
        this.owner = true
        this.isLoading = true
        this.dateLastUpdated = formatStringToInboxDate()
    }

    /**
     * Appends at the end and notifies that last index, e.g. 3 existing items give size 4 and
     * notifyItemInserted(3); a null list is first replaced by an empty one; does nothing before
     * setData.
     */
    private fun notifyAdapterAndScrollToBottom(messageVD: MessageSectionDataView) {
        if (this::adapter.isInitialized) {
            if (adapter.items == null) adapter.items = mutableListOf()
            adapter.items?.add(messageVD)
            adapter.notifyItemInserted(adapter.items!!.size - 1)
            scrollToMessageListBottom()
        }
    }

    /**
     * The first call wires up the list, later calls only replace items. A different conversationId
     * triggers a full refresh, while the same id re-notifies each position.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setAdapter(
        conversationData: ConversationDataView,
        itemCallback: ConversationMessageViewHolder.Listener,
        onMessageButtonClickListener: TemplateMessageViewHolder.OnButtonClickListener
    ) {
        // An empty or missing message list becomes null, not an empty list. While items is null,
        // the first added message creates the list.
        val messages = conversationData.items?.filterIsInstance<MessageSectionDataView>()?.takeIf { it.isNotEmpty() }?.toMutableList()
        if (!this::adapter.isInitialized) {
            val manager: LinearLayoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            //Used to stack messages from bottom up instead of opposite direction
            manager.stackFromEnd = true
            binding?.chatListMessages?.layoutManager = manager
            adapter = ConversationMessageAdapter(onMessageButtonClickListener).apply {
                this.conversationId = conversationData.conversationId
                this.itemCallback = itemCallback
                items = messages
            }
            binding?.chatListMessages?.adapter = adapter
        } else {
            // The conversationId stored on the adapter is set only when it is created, so this
            // comparison is always against the first conversation's id.
            adapter.items = messages
            if (adapter.conversationId != conversationData.conversationId) {
                adapter.notifyDataSetChanged()
            }
            else {
                // Passing the item as payload lets the view holder take its partial-bind path
                // instead of a full rebind.
                adapter.items?.forEachIndexed { index, item ->
                    adapter.notifyItemChanged(index, item)
                }
            }
        }
    }

    private fun setBinding() {
        binding = ViewComponentBelloConversationMessageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun addLoadingNewMessage(message: String) {
        val messageVD = getBasicOwnerMessageVD().apply { this.message = message }
        notifyAdapterAndScrollToBottom(messageVD)
    }

    /**
     * The Uri set here is what removeLoadingIndicator later matches, through its toString(), to
     * clear this placeholder.
     */
    fun addLoadingNewMessageUri(uri: Uri) {
        val messageVD = getBasicOwnerMessageVD().apply {
            this.imageUri = uri
            this.type = "image/jpeg"
        }
        notifyAdapterAndScrollToBottom(messageVD)
    }

    fun addLoadingNewMessages(newItems: List<MessageSectionDataView>?) {
        // A longer incoming list appends only the tail, e.g. 5 current and 7 new adds newItems[5]
        // and newItems[6] and notifies 5 and 6. Otherwise no items are replaced: only the last
        // item's loading flag is cleared before every position is re-notified.
        if (newItems!!.size > adapter.items!!.size) {
            // adding a new message
            for (i in adapter.items!!.size until newItems.size) {
                adapter.items?.add(newItems[i])
                adapter.notifyItemInserted(i)
            }
            scrollToMessageListBottom()
        } else {
            // updating messages
            val loadingMessage = adapter.items?.get(adapter.items!!.size - 1)
            loadingMessage?.isLoading = false
            adapter.items?.forEachIndexed { index, item ->
                adapter.notifyItemChanged(index, item)
            }
        }
    }

    fun changeColorMode() {
        if (this::adapter.isInitialized) {
            adapter.changeTheme()
        }
    }

    /**
     * Returns 0 when items is null, but still needs the adapter to exist.
     */
    fun getSizeItemInAdapter(): Int {
        return adapter.items?.size ?: 0
    }

    fun removeAllLoadingIndicator() {
        if (this::adapter.isInitialized) {
            // Walks from the last index down to 0 and clears every loading flag, notifying only
            // the rows it changed; an empty or null list runs no iterations.
            for (i in (adapter.items?.size ?: 0) - 1 downTo 0) {
                val item = adapter.items?.get(i)
                if (item?.isLoading == true) {
                    item.isLoading = false
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * A null string does nothing; every item whose image Uri string equals it stops loading, so
     * duplicates are all cleared.
     */
    fun removeLoadingIndicator(localFileUriStr: String?) {
        if (this::adapter.isInitialized && localFileUriStr != null) {
            for (i in (adapter.items?.size ?: 0) - 1 downTo 0) {
                val item = adapter.items?.get(i)
                if (item?.imageUri?.toString() == localFileUriStr) {
                    item.isLoading = false
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }

    fun scrollToMessageListBottom(itemUpdated: Boolean = false, item: SectionDataView? = null) {
        // Always scrolls to the last index; with itemUpdated and a message item, that last slot is
        // then replaced, e.g. 4 items scrolls to 3 and sets index 3.
        binding?.chatListMessages?.scrollToPosition(adapter.items!!.size - 1)
        if (itemUpdated && item is MessageSectionDataView) {
            if (this::adapter.isInitialized && adapter.items!!.size - 1 >= 0) {
                adapter.items?.set(adapter.items!!.size - 1, item)
                adapter.notifyItemChanged(adapter.items!!.size - 1)
            }
        }
    }

    /**
     * The only way to create the adapter, so it must precede the other calls.
     */
    fun setData(
        parentFragment: BaseModuleFragment,
        conversationData: ConversationDataView,
        itemCallback: ConversationMessageViewHolder.Listener,
        onMessageButtonClickListener: TemplateMessageViewHolder.OnButtonClickListener
    ) {
        this.parentFragment = parentFragment
        setAdapter(
            conversationData,
            itemCallback,
            onMessageButtonClickListener
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun setUpdateData(newItems: List<SectionDataView>?) {
        if (this::adapter.isInitialized) {
            // Each element goes through as?, so any element that isn't a MessageSectionDataView is
            // passed on as null; does nothing before setData.
            val newItemsCasted = newItems?.map { it as? MessageSectionDataView }?.toList() as List<MessageSectionDataView>
            adapter.setUpdateData(newItemsCasted)
        }
    }
}

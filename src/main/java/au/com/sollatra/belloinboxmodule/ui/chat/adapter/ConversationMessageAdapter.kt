/*
 * Feeds a RecyclerView with message sections and chooses, per position, between a template holder
 * and a plain conversation holder. The host hands over a list through setUpdateData, which
 * replaces the list and sends change, insert and remove notifications. For each position,
 * getItemViewType picks a type, onCreateViewHolder builds the matching holder from the same
 * binding layout, and onBindViewHolder binds it. The template click listener is fixed at
 * construction. itemCallback is read at every bind, so it should be set before rows are bound.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.belloinboxmodule.databinding.ViewComponentBelloMessageBinding
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.ConversationMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.TemplateMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.list.model.section.MessageSectionDataView

class ConversationMessageAdapter(
    private val templateButtonClickedListener: TemplateMessageViewHolder.OnButtonClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<MessageSectionDataView>? = null
    var conversationId: String? = null

    var itemCallback: ConversationMessageViewHolder.Listener? = null

    /**
     * Every position is notified with its item as payload. This adapter has no payload overload of
     * onBindViewHolder, so each holder runs its full bind again.
     */
    fun changeTheme() {
        items?.forEachIndexed { index, item ->
            notifyItemChanged(index, item)
        }
    }

    override fun getItemCount(): Int = items?.size.orElse(0)

    override fun getItemViewType(position: Int): Int {
        val item = items?.getOrNull(position)
        // Null and loading entries get INVALID_VIEW_TYPE. onCreateViewHolder builds a
        // ConversationMessageViewHolder for that type, and onBindViewHolder binds nothing to it.
        if (item == null || item.isLoading) return INVALID_VIEW_TYPE

        return if (item.isTemplateMessage()) {
            TEMPLATE_VIEW_TYPE
        } else {
            NON_TEMPLATE_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the current list, not read from the holder. The
        // is-checks skip binding when the holder's class does not match that type.
        val itemType = getItemViewType(position)
        when (itemType) {
            TEMPLATE_VIEW_TYPE -> {
                items?.get(position)?.let { item ->
                    if (holder is TemplateMessageViewHolder) {
                        holder.bind(item)
                    }
                }
            }

            NON_TEMPLATE_VIEW_TYPE -> {
                items?.get(position)?.let { item ->
                    if (holder is ConversationMessageViewHolder) {
                        holder.bind(item, itemCallback)
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Both branches inflate the same message layout; only the holder class and its listener
     * differ.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TEMPLATE_VIEW_TYPE) {
            val binding = ViewComponentBelloMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            TemplateMessageViewHolder(binding, templateButtonClickedListener)
        } else {
            val binding = ViewComponentBelloMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            ConversationMessageViewHolder(binding)
        }

    /**
     * The list is copied, so later changes to newItems do not reach the adapter. Positions held
     * before are notified as changed, positions past the old end as inserted, and the rest of a
     * longer old list as removed.
     */
    fun setUpdateData(newItems: List<MessageSectionDataView>) {
        val oldSize = itemCount
        items = newItems.toMutableList()
        items?.forEachIndexed { index, item ->
            if (index < oldSize) notifyItemChanged(index, item) else notifyItemInserted(index)
        }
        // Old size 5 and new size 3 gives changes at 0 to 2, then notifyItemRangeRemoved(3, 2).
        // Old 2 and new 4 gives changes at 0 and 1 and inserts at 2 and 3.
        if (oldSize > newItems.size) notifyItemRangeRemoved(newItems.size, oldSize - newItems.size)
    }

    companion object {
        const val TEMPLATE_VIEW_TYPE = 1
        const val NON_TEMPLATE_VIEW_TYPE = 2
        const val INVALID_VIEW_TYPE = -1
    }
}

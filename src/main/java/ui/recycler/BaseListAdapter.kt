package ui.recycler

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Items are held in the list subclasses supply. View types 0, 2 and 3 use their own create and
 * bind methods; type 1 uses createItemViewHolder with bindViewType1.
 */
abstract class BaseListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var loading = false
    private var recyclerView: RecyclerView? = null

    private var scrollOnAdd = true

    companion object

    /**
     * A plain ViewHolder that sub adapters can use.
     */
    class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    abstract val items: MutableList<T>

    /**
     * Method to create the concrete viewtype instance.
     */
    protected abstract fun createViewType0ViewHolder(parent: ViewGroup): RecyclerView.ViewHolder?

    /**
     * Method to create the concrete viewtype instance.
     */
    protected abstract fun createViewType2ViewHolder(parent: ViewGroup): RecyclerView.ViewHolder?

    /**
     * Method to create the concrete viewtype instance.
     */
    protected abstract fun createViewType3ViewHolder(parent: ViewGroup): RecyclerView.ViewHolder?

    /**
     * Method to bind the concrete viewtype instance.
     */
    protected abstract fun bindViewType0(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * Method to bind the concrete viewtype instance.
     */
    protected abstract fun bindViewType1(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * Method to bind the concrete viewtype instance.
     */
    protected abstract fun bindViewType2(holder: RecyclerView.ViewHolder)

    /**
     * Method to bind the concrete viewtype instance.
     */
    protected abstract fun bindViewType3(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * Method to create the concrete viewholder instance.
     */
    protected abstract fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * Removes the given item from the list
     */
    private fun removeItem(item: T?) {
        // Only the first matching item is removed. An item not in the list changes nothing.
        val index = items.indexOf(item)
        if (index > -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Replace items in the adapter
     */
    fun replaceItems(items: List<T>) {
        // Clear runs before addAll, so passing this adapter's own list leaves it empty.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Clears all items from the list
     */
    fun clearItems() {
        // Items are removed one at a time from the front, each with its own removal notice.
        loading = false
        while (itemCount > 0) {
            removeItem(getItemAt(0))
        }
    }

    /**
     * Gets the item in the specified position
     */
    fun getItemAt(position: Int): T? {
        // A position past the end or below zero gives null instead of throwing.
        return if (position > items.size - 1) null else items.getOrNull(position)
    }

    /**
     * Determine if the adapter is empty
     */
    fun isEmpty(): Boolean = itemCount == 0

    /**
     * Returns true if the position equals last position
     */
    fun isLastPosition(position: Int): Boolean = position == items.size - 1

    /**
     * Returns true if the position is where the footer stands: the last row
     */
    fun isFooterPosition(position: Int): Boolean = isLastPosition(position)

    /**
     * Returns true while the adapter shows its footer: while it is loading
     */
    protected fun hasFooter(): Boolean = loading

    /**
     * Returns the loading state of the adapter
     */

    protected fun isLoading(): Boolean = loading


    /**
     * Sets the scroll-on-add flag
     */

    fun setScrollOnAdd(scrollOnAdd: Boolean) {
        this.scrollOnAdd = scrollOnAdd
    }

    /**
     * Set the loading state of the adapter
     */

    protected fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /**
     * Sets the recycler view that this adapter will link to
     */
    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * ItemCount.
     */
    override fun getItemCount(): Int = items.size

    //region View Holder

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // A type outside 0 to 3 is bound by nothing here.
        when (getItemViewType(position)) {
            0 -> bindViewType0(viewHolder, position)
            1 -> bindViewType1(viewHolder, position)
            2 -> bindViewType2(viewHolder)
            3 -> bindViewType3(viewHolder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An unknown view type, or a create method that returns null, throws on the non-null
        // assertion.
        return when (viewType) {
            0 -> createViewType0ViewHolder(parent)
            1 -> createItemViewHolder(parent)
            2 -> createViewType2ViewHolder(parent)
            3 -> createViewType3ViewHolder(parent)
            else -> null
        }!!
    }

    /**
     * Adds an item to the adapter list
     */
    fun addItem(item: T) {
        // The insert notice is always posted, never sent inline. Its index is read when the item
        // is added, not when the posted task runs.
        items.add(item)
        val index = items.size - 1
        if (recyclerView != null) {
            recyclerView?.let { recyclerView ->
                if (!recyclerView.isComputingLayout) {
                    Handler(Looper.getMainLooper()).post { notifyItemInserted(index) }
                } else {
                    // While a layout pass is running, the notice waits in the view's own queue.
                    recyclerView.post { notifyItemInserted(index) }
                }
            }
        } else {
            Handler(Looper.getMainLooper()).post { notifyItemInserted(index) }
        }
    }
    //endregion
}

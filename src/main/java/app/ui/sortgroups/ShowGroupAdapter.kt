/*
 * Shows a flat list of group entries in a RecyclerView, drawing each one as either a header row or
 * a selectable item row. getItemViewType turns each entry's type into its enum ordinal,
 * onCreateViewHolder maps that ordinal back to a layout and holder, and onBindViewHolder fills the
 * holder with theme colours, the title and, for items, a selection icon. Taps on item rows go to
 * the optional listener along with the tapped entry.
 */
package app.ui.sortgroups

import app.extensions.inflateView

import app.resources2.ColorResources
import app.resources2.ColorResources2
import app.resources2.LargeResourceIds
import app.resources2.ViewIds

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItemType

import com.sollatra.torq_android_shared.utils.resolveThemeColor

class ShowGroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable, and the adapter never notifies RecyclerView when it changes, so callers
     * that edit it must call a notify method themselves.
     */
    var items = mutableListOf<ShowGroupItem>()

    var listener: OnItemClickListener? = null

    private fun notifyItemClicked(item: ShowGroupItem, view: View) {
        listener?.onItemClicked(item)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position].type) {
        ShowGroupItemType.HEADER -> ShowGroupItemType.HEADER.ordinal
        ShowGroupItemType.ITEM -> ShowGroupItemType.ITEM.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context

        when (holder) {
            is HeaderViewHolder -> {
                with(holder) {
                    titleView.setTextColor(context.resolveThemeColor(ColorResources.headerTextColor))
                    titleView.setBackgroundColor(context.resolveThemeColor(ColorResources.headerBackgroundColor))
                    titleView.text = item.title
                }
            }
            is ItemViewHolder -> {
                with(holder) {
                    titleView.setTextColor(context.resolveThemeColor(ColorResources.itemTextColor))
                    iconView.setImageResource(ColorResources2.selectedIcon)
                    titleView.text = item.title
                    // Set on every bind because holders are recycled, so a row reused from a
                    // selected entry would otherwise keep showing the icon.
                    iconView.visibility = if (item.isSelected) View.VISIBLE else View.GONE
                    // Replaces any earlier listener on this recycled view, so a tap reports the
                    // entry bound most recently.
                    itemView.setOnClickListener { view ->
                        notifyItemClicked(item, view)
                    }
                }
            }
        }
    }

    /**
     * Any view type other than the two ordinals falls back to an item row.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        ShowGroupItemType.HEADER.ordinal -> HeaderViewHolder(
            parent.inflateView(LargeResourceIds.headerLayout)
        )
        ShowGroupItemType.ITEM.ordinal -> ItemViewHolder(
            parent.inflateView(LargeResourceIds.itemLayout)
        )
        else -> ItemViewHolder(parent.inflateView(LargeResourceIds.itemLayout))
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(ViewIds.headerTitle)
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(ViewIds.itemTitle)
        val iconView: ImageView = view.findViewById(ViewIds.itemIcon)
    }

    interface OnItemClickListener {
        fun onItemClicked(item: ShowGroupItem)
    }
}

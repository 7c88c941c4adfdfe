/*
 * Uses the same toggle-row pattern as ChannelsAdapter, but for preference items. The icon is
 * hidden, the title is the item text, and the switch shows only the first channel's enabled flag.
 * Toggles go to ItemActionListener with the item and its bound position, and applying the change
 * to the item's channels is left to the listener.
 */
package myaccount.preferences

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.jalvoria.LayoutIds
import app.jalvoria.ViewIds
import app.extensions.inflateView
import app.extensions.setGone
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import com.google.android.material.switchmaterial.SwitchMaterial

class ItemsAdapter: RecyclerView.Adapter<ItemsAdapter.ItemViewHolder>() {

    var items: List<ItemsViewData>? = arrayListOf()
    /**
     * Must be set before the first toggle; it is only read inside the switch callback.
     */
    lateinit var actionListener: (ItemActionListener)

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(ViewIds.icon)
        private val title: TextView = itemView.findViewById(ViewIds.title)
        private val switchView: SwitchMaterial = itemView.findViewById(ViewIds.switchView)

        fun bind(item: ItemsViewData?, position: Int) {
            // The shared layout has an icon view that this list does not use, so it is hidden on
            // every bind.
            icon.setGone()
            title.text = item?.text
            // Detached so that restoring isChecked on a recycled holder does not report a toggle
            // for the previous item.
            switchView.setOnCheckedChangeListener(null)
            // Only the first channel decides the switch. Example: channels [disabled, enabled]
            // shows off, and an empty or null channel list yields null here.
            switchView.isChecked = item?.channels?.firstOrNull()?.enabled.isNonNullTrue()
            switchView.setOnCheckedChangeListener { _, isChecked ->
                actionListener.onItemChecked(item, position, isChecked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = parent.inflateView(LayoutIds.preferenceToggleItem)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Rows map one-to-one to items; getItemCount reads the same list.
        holder.bind(items?.get(position), position)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    interface ItemActionListener {
        fun onItemChecked(item: ItemsViewData?, position: Int, isChecked: Boolean)
    }
}

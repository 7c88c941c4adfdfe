/*
 * RecyclerView adapter showing one toggle row per channel, with a title, a Glide-loaded icon and a
 * switch set from enabled. The host sets items and must assign actionListener before any switch is
 * toggled. Each toggle is reported with the item and its position at bind time. The adapter never
 * changes items itself, so the host updates the data and rebinds.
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
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.myaccountmodule.ui.preferences.model.ChannelsViewData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.switchmaterial.SwitchMaterial

class ChannelsAdapter : RecyclerView.Adapter<ChannelsAdapter.ChannelViewHolder>() {

    /**
     * Null is treated as an empty list by getItemCount. Reassigning it does not notify the
     * RecyclerView by itself.
     */
    var items: List<ChannelsViewData>? = arrayListOf()
    /**
     * Read only inside the switch callback; a toggle before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actionListener: (ChannelActionListener)

    inner class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(ViewIds.icon)
        private val title: TextView = itemView.findViewById(ViewIds.title)
        private val switchView: SwitchMaterial = itemView.findViewById(ViewIds.switchView)

        fun bind(channelsViewData: ChannelsViewData?, position: Int) {
            title.text = channelsViewData?.title
            // Detaching first stops the isChecked assignment below from firing the old row's
            // callback when a recycled holder is rebound.
            switchView.setOnCheckedChangeListener(null)
            switchView.isChecked = channelsViewData?.enabled.isNonNullTrue()
            // position is captured at bind time and goes stale if rows move without a rebind.
            switchView.setOnCheckedChangeListener { _, isChecked ->
                actionListener.onChannelChecked(channelsViewData, position, isChecked)
            }
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
            Glide.with(icon)
                .load(channelsViewData?.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(icon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        // Shares the preferenceToggleItem layout with ItemsAdapter.
        val view = parent.inflateView(LayoutIds.preferenceToggleItem)
        return ChannelViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bind(items?.get(position), position)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    interface ChannelActionListener {
        fun onChannelChecked(item: ChannelsViewData?, position: Int, isChecked: Boolean)
    }
}

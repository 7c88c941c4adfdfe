/*
 * Shows a list of section view data as RecyclerView items and picks each item's view from its
 * sectionType string. getItemViewType maps "dalsaVo" and "textIcon" to enum ordinals and maps
 * anything else, including null, to -1. onCreateViewHolder turns that number into the matching
 * holder, or an inflated fallback for -1. onBindViewHolder then casts the item to the class its
 * holder expects. Every item click goes to the one listener, and withPadding is passed to each
 * bind.
 */
package au.com.sollatra.retailbasemodule.sectionview.tordeLio.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.sectionview.dalsavo.DalsaVoSectionViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented
import dalsavo.holder.DalsaVoSectionHolder
import app.cache.LayoutIds
import sectionview.texticon.TextIconSectionViewHolder
import app.texticon.TextIconSectionView

@Instrumented
class TordeLioItemAdapter(
    private val tordeLioList: List<SectionViewData>,
    private val horizontalAdapterListener: HorizontalAdapterListener,
    private val withPadding: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return tordeLioList.size
    }

    /**
     * The same ordinals are matched again in onCreateViewHolder, so both methods stay consistent
     * if the enum is reordered. The value -1 can never equal an ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        return when (tordeLioList[position].sectionType) {
            "dalsaVo" -> HorizontalItemType.DALSAVO.ordinal
            "textIcon" -> HorizontalItemType.TEXT_ICON.ordinal
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The listener is set again on every bind, replacing the previous one, so a recycled
        // holder, including the fallback, stays clickable.
        holder.itemView.setOnClickListener {
            horizontalAdapterListener.onClick()
        }
        // The holder type comes from the item's sectionType, so an item with sectionType
        // "textIcon" or "dalsaVo" must be the matching view data class or the cast throws. The
        // fallback holder gets only the click listener.
        if (holder is TextIconSectionViewHolder) {
            // The empty trailing lambda means this adapter ignores the holder's bind callback.
            holder.bind(tordeLioList[position] as TextIconSectionViewData, withPadding = withPadding) {
            }
        } else if (holder is DalsaVoSectionHolder) {
            holder.bind(tordeLioList[position] as DalsaVoSectionViewData, withPadding = withPadding) {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The TEXT_ICON and DALSAVO branches leave the function through their own return. The else
        // branch supplies its holder as the value of the when.
        return when (viewType) {
            HorizontalItemType.TEXT_ICON.ordinal -> {
                val textIconSectionView = TextIconSectionView(parent.context)
                return TextIconSectionViewHolder(textIconSectionView)
            }

            HorizontalItemType.DALSAVO.ordinal -> {
                val dalsaVoSectionHolder = DalsaVoSectionViewComponent(parent.context)
                return DalsaVoSectionHolder(dalsaVoSectionHolder)
            }

            else -> {
                // Fallback holder for unsupported section types
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.tickerItem, parent, false)
                TickerItemViewHolder(itemView)
            }
        }
    }

    /**
     * The ordinals 0 and 1 serve as the view type ids, so adding a constant creates a new id that
     * both mapping methods must handle.
     */
    enum class HorizontalItemType {
        TEXT_ICON,
        DALSAVO
    }

    class TickerItemViewHolder(view: View) :  RecyclerView.ViewHolder(view)

    /**
     * onClick receives no position or item, so the receiver cannot tell which item was tapped.
     */
    interface HorizontalAdapterListener {
        fun onClick()
    }
}

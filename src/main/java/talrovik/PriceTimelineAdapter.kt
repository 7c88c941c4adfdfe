/*
 * Shows a price timeline as a list of key/value rows, each with an icon chosen by the row's
 * position type. setItems swaps the list and redraws every row. At bind time, values containing a
 * comma are shown as given, while other values go through the price formatter. The last row is
 * drawn bold.
 */
package talrovik

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.talrovik.model.ElementTypeTimeLine
import au.com.sollatra.retailbasemodule.sectionview.talrovik.model.KeyValueViewData
import app.cache.DrawableRes
import app.databinding4.KeyValueBinding
import app.extensions.setVisible
import app.imageloading.BindingAdapters

class PriceTimelineAdapter(private val priceTimeLineList: List<KeyValueViewData>?) :
    RecyclerView.Adapter<PriceTimelineAdapter.PriceTimelineViewHolder>() {

    /**
     * Only this field is read after construction; the constructor list serves just as its starting
     * value.
     */
    private var displayItems: List<KeyValueViewData>? = priceTimeLineList

    inner class PriceTimelineViewHolder(val binding: KeyValueBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The count, view types and binding all read the list passed to setItems, which starts as the
     * constructor list.
     */
    override fun getItemCount(): Int {
        /**
         * A null list shows zero rows.
         */
        return displayItems?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A null item or null typeElement falls through to the MID ordinal, so every position gets
        // one of three view types.
        return when (displayItems?.get(position)?.typeElement) {
            ElementTypeTimeLine.FIRST_ELEMENT -> ElementTypeTimeLine.FIRST_ELEMENT.ordinal
            ElementTypeTimeLine.LAST_ELEMENT -> ElementTypeTimeLine.LAST_ELEMENT.ordinal
            else -> ElementTypeTimeLine.MID_ELEMENT.ordinal
        }
    }

    fun setItems(items: List<KeyValueViewData>?) {
        this.displayItems = items
        // Every row is rebound, because the adapter does not compute which items changed.
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PriceTimelineViewHolder, position: Int) {
        holder.binding.let { binding ->
            binding.setKeyValueViewData(this.displayItems?.get(position))
            // A missing item or value becomes an empty string, which goes to setPriceText.
            val value = this.displayItems?.get(position)?.value ?: ""
            // A value such as "1,200" is shown exactly as given, while "1200" is passed to
            // setPriceText for formatting.
            if (value.contains(",")) {
                binding.valueText.text = value
            } else {
                with(BindingAdapters) { binding.valueText.setPriceText(value) }
            }

            when (this.displayItems?.get(position)?.typeElement) {
                ElementTypeTimeLine.FIRST_ELEMENT -> {
                    binding.icon.setImageResource(DrawableRes.timelineFirst)
                }
                ElementTypeTimeLine.LAST_ELEMENT -> {
                    binding.icon.setImageResource(DrawableRes.timelineLast)
                    // Only the last row sets bold on both the label and the value.
                    binding.labelText.setTypeface(null, Typeface.BOLD)
                    binding.valueText.setTypeface(null, Typeface.BOLD)
                }
                else -> {
                    binding.icon.setImageResource(DrawableRes.timelineMid)
                }
            }

            // The icon is made visible on every bind, whichever image was set above.
            binding.icon.setVisible()
        }
    }

    /**
     * viewType is not used here, so all three row types share one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceTimelineViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return PriceTimelineViewHolder(
            KeyValueBinding.inflate(layoutInflater, parent, false)
        )
    }
}

/*
 * Drives a RecyclerView of slider rows, one per refinement item. Each row shows the item's name
 * and a SeekBar whose steps are indices into the category's additional-filter minMaxValues, with
 * the matching label beside it. Every row reports to the one adapter-level listener: moving the
 * slider calls onSeekBarChanged, releasing it sends the whole minMaxValues list to
 * onMinMaxChanged, and tapping the value area or the row calls onRemoveItem or onAddItem with the
 * item and its position. A per-item LabelFixCallback can rewrite the item's name in place when its
 * onDismiss runs.
 */
package app.refinement

import app.detail.button.ActionCallbacks
import app.detail.button.notifyFlavorListener
import app.extensions.inflateView
import app.resources2.ColorResources
import app.resources2.ColorResources2
import app.resources2.ExtendedResourceIds
import app.resources2.LargeResourceIds
import app.resources2.ViewIds
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView
import com.newrelic.agent.android.instrumentation.Instrumented
import theme.resolve
import androidx.core.content.ContextCompat as ContextDrawables
import refinement.ui.RefinementListener
import ui.seekbar.SeekBarListener
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

@Instrumented
class CollapsedValuesAdapter(
        items: List<RefinementResultItemDataView>?
) : RecyclerView.Adapter<CollapsedValuesAdapter.SeekBarViewHolder>() {

    /**
     * Rows to show. A null list gives an empty adapter, because getItemCount and onBindViewHolder
     * both treat null as no rows.
     */
    private var items: List<RefinementResultItemDataView>? =
            items

    /**
     * Shared by every holder and read only when an event fires, so it may be set or swapped after
     * rows are bound. While it is null, events are dropped.
     */
    var listener: RefinementListener? = null

    @Instrumented
    inner class SeekBarViewHolder(
            private val rootView: View
    ) : RecyclerView.ViewHolder(rootView) {

        private val container: ConstraintLayout = itemView.findViewById(ViewIds.container)

        private val seekBar: SeekBar = itemView.findViewById(ViewIds.seekBar)
        private val valueLayout: LinearLayout = itemView.findViewById(ViewIds.valueLayout)
        private val labelView: TextView = itemView.findViewById(ViewIds.labelView)
        val valueView: TextView = itemView.findViewById(ViewIds.valueView)

        fun bind(item: RefinementResultItemDataView, position: Int) {
            labelView.apply {
                setTextColor(resolve(rootView.context, ColorResources.labelColor))
            }
            valueView.apply {
                setTextColor(resolve(rootView.context, ColorResources.subtitleColor))
            }

            valueLayout.apply {
                background = ContextDrawables.getDrawable(rootView.context, ColorResources2.seekBarBackground)

                // Each bind hands over a new callback tied to this item. Of the callback's three
                // actions, only onDismiss does anything.
                notifyFlavorListener(LabelFixCallback(item))
            }

            labelView.text = item.categoryItemDataView?.name

            item.categoryDataView?.additionalFilter?.let { filter ->
                val minMaxList = filter.minMaxValues

                // Last index of the list, so each progress step is one entry: 5 entries give max 4
                // and progress 0 to 4.
                val max = minMaxList?.size?.dec()
                seekBar.max = max.valueOrDefault(0)

                // filter returns a list, never null. This branch runs only when minMaxList exists
                // and has a selected entry.
                val selectedValues = minMaxList?.filter { it.selected == true }

                if (!selectedValues.isNullOrEmpty()) {
                    valueView.text = selectedValues.first().label
                    // Puts the thumb on the first selected entry, the same one whose label was
                    // just shown. For entries [a, b*, c], the label is b and progress is 1.
                    seekBar.progress = item.categoryDataView?.additionalFilter?.minMaxValues?.indexOfFirst { filter -> filter.selected == true }
                            ?: 0
                } else {
                    // With nothing selected, the first entry's label is shown.
                    valueView.text = item.categoryDataView?.additionalFilter?.minMaxValues?.firstOrNull()?.label
                }
            }

            seekBar.setOnSeekBarChangeListener(object : SeekBarListener() {
                override fun updateProgress(seekBar: SeekBar, progress: Int) {
                    // Progress is used directly as the list index, so the shown label follows the
                    // thumb.
                    val minMaxValue = item.categoryDataView?.additionalFilter?.minMaxValues?.get(index = progress)?.label
                    valueView.text = minMaxValue
                    listener?.onSeekBarChanged(progress)
                }

                override fun handleTrackingStopped(seekBar: SeekBar) {
                    // Fires once when the user lets go, passing the full list rather than the
                    // chosen index.
                    item.categoryDataView?.additionalFilter?.minMaxValues?.let { listener?.onMinMaxChanged(it) }
                }
            })

            // Both click listeners are replaced on every bind, so they carry this row's item and
            // position.
            valueLayout.setOnClickListener { listener?.onRemoveItem(item, position) }
            container.setOnClickListener { listener?.onAddItem(item, position) }
        }

        // Swaps the item's name for the replacement text when it contains one of the source labels
        @Instrumented
        inner class LabelFixCallback(private val item: RefinementResultItemDataView) : ActionCallbacks {
            override fun onPrimaryAction() {

            }

            override fun onSecondaryAction() {

            }

            override fun onDismiss() {
                // Mutates the shared item, so later binds put the replaced name in the label. The
                // second check runs on the name as it stands after the first replacement.
                if (item.categoryItemDataView?.name != null) {
                    if (item.categoryItemDataView?.name!!.contains(AppContextProvider.getAppContext()?.getString(ExtendedResourceIds.labelSource)!!)) {
                        item.categoryItemDataView?.name = AppContextProvider.getAppContext()?.getString(
                                ExtendedResourceIds.labelReplacement)
                    }
                    if (item.categoryItemDataView?.name!!.contains(AppContextProvider.getAppContext()?.getString(ExtendedResourceIds.fallbackSource)!!)) {
                        item.categoryItemDataView?.name = AppContextProvider.getAppContext()?.getString(ExtendedResourceIds.fallbackReplacement)
                    }
                }
            }
        }
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: CollapsedValuesAdapter.SeekBarViewHolder, position: Int) {
        holder.bind(items?.get(position) ?: return, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeekBarViewHolder {
        return SeekBarViewHolder(parent.inflateView(LargeResourceIds.collapsedValueItem))
    }
}

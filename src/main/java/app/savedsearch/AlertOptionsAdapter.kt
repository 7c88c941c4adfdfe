/*
 * Shows one row per alert option of a saved search, each with a label and a switch. Toggling a
 * switch writes the new state straight into that option object. It then reports the option, the
 * owning saved search and the row position to the listener, which can use that position to refresh
 * the row.
 */
package app.savedsearch

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflateView
import app.resources2.LargeResourceIds
import app.resources2.ViewIds
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.buyingmodule.ui.stock.listing.model.AlertOptionsViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ItemSaveSearchViewData
import com.google.android.material.switchmaterial.SwitchMaterial
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AlertOptionsAdapter(alertOptions: List<AlertOptionsViewData>,
                          private val actionListener: AlertActionListener,
                          private val item: ItemSaveSearchViewData) :
        RecyclerView.Adapter<AlertOptionsAdapter.AlertViewHolder>() {

    /**
     * getItemCount treats a null list as zero rows.
     */
    private var alertOptions: List<AlertOptionsViewData>? = alertOptions

    private val options = mutableListOf<AlertOptionsViewData>()

    override fun getItemCount(): Int = alertOptions?.size.valueOrDefault(0)

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        // The click listener below closes over this option and the position as they were when the
        // row was bound.
        val optionspos = alertOptions?.get(position)
        holder.label.text = optionspos?.label
        holder.toggle.isChecked = optionspos?.isEnabled.isNonNullTrue()
        holder.toggle.setOnClickListener {
            if (optionspos != null) {
                // The switch has already flipped when the click fires, so isChecked is the new
                // value. The option is changed in place, so every holder of the same object sees
                // the change.
                optionspos.isEnabled = holder.toggle.isChecked
                actionListener.onOptionChanged(optionspos, item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder =
            AlertViewHolder(parent.inflateView(LargeResourceIds.item_alert_option))

    /**
     * Looks up the switch and the label once per inflated row, so binds don't search the view tree
     * again.
     */
    inner class AlertViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val toggle: SwitchMaterial = view.findViewById(ViewIds.alert_option_switch)
        val label: TextView = view.findViewById(ViewIds.alert_option_label)
    }

    interface AlertActionListener {
        fun onOptionChanged(
                optionAlert: AlertOptionsViewData,
                item: ItemSaveSearchViewData,
                positionAlert: Int
        )
    }
}

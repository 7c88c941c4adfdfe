/*
 * Shows each key of a string-to-number map as a labelled row with a radio button and keeps one row
 * checked. On bind, the row whose position equals optionPreSelected is checked and stored in
 * lastRadioCheckedRadioButton. A row click unchecks the stored button, checks its own, stores it,
 * and sends the key's map value to actionListener.
 */
package au.com.sollatra.bellobasemodule.util.dialog

import androidx.core.view.ViewCompat
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.bellobasemodule.extension.inflate
import au.com.sollatra.belloinboxmodule.R

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OptionMapRadioButtonAdapter(
        private val items: Map<String, Int>,
        private val optionPreSelected: Int
) : RecyclerView.Adapter<OptionMapRadioButtonAdapter.ViewHolder>() {

    interface OptionMapAdapterListener {
        fun onItemValueSelected(value: Int)
    }

    /**
     * Holds the one button shown as checked, so that a click can clear it before checking another.
     */
    private var lastRadioCheckedRadioButton: RadioButton? = null

    var actionListener: OptionMapAdapterListener? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows follow the map's key iteration order, e.g. for {"A"=5, "B"=9}, position 1 shows
        // "B".
        val key = items.keys.toTypedArray()[position]
        holder.itemListTextView.text = key

        // optionPreSelected is matched against the row position, not the map value.
        if (position == optionPreSelected) {
            lastRadioCheckedRadioButton = holder.itemListRadioButton
            holder.itemListRadioButton.isChecked = true
        } else {
            holder.itemListRadioButton.isChecked = false
        }
        holder.itemView.setOnClickListener {
            lastRadioCheckedRadioButton?.isChecked = false
            lastRadioCheckedRadioButton = holder.itemListRadioButton
            holder.itemListRadioButton.isChecked = true
            // Reports the option's map value, not its adapter position.
            actionListener?.onItemValueSelected(items[key] ?: 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.inflate(R.layout.content_dialog_item_list_with_radio_button))

    @Instrumented
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // requireViewById throws if the inflated layout lacks this id.
        val itemListTextView: TextView = ViewCompat.requireViewById(view, R.id.itemListTextView)
        val itemListRadioButton: RadioButton = ViewCompat.requireViewById(view, R.id.itemListRadioButton)
    }
}

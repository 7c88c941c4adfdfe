/*
 * Shows the keys of a label-to-value map as RecyclerView rows and reports the tapped row's value
 * to an optional OnItemSelectedListener. Binding picks a text size from the label length and
 * installs the click handler. The listener is read at click time, so it can be set after binding.
 */
package app.options.sheet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflateView
import au.com.sollatra.basemodule.LayoutIds
import au.com.sollatra.basemodule.ViewIds
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class OptionsAdapter(private val items: Map<String, Any>) : RecyclerView.Adapter<OptionsAdapter.OptionViewHolder>() {
    private val smallTextSize = 14f
    private val largeTextSize = 12f
    /**
     * Labels longer than this many characters use largeTextSize (12f). For example, a 40-character
     * label gets 12f and a 36-character one gets 14f.
     */
    private val itemTextSizeThreshold = 36 // total characters
    private var itemSelectedListener: OnItemSelectedListener? = null

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // The position indexes the map's key iteration order, so the map's ordering decides the
        // row order.
        val item = items.keys.toTypedArray()[position]
        if (item.length > itemTextSizeThreshold) holder.itemListTextView.textSize = largeTextSize
        else holder.itemListTextView.textSize = smallTextSize

        holder.itemListTextView.text = item
        holder.itemView.setOnClickListener { view ->
            itemSelectedListener?.onItemSelected(items[item]!!)}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            OptionViewHolder(parent.inflateView(LayoutIds.optionListItem))

    fun setItemSelectedListener(listener: OnItemSelectedListener?) {
        this.itemSelectedListener = listener
    }

    @Instrumented
    interface OnItemSelectedListener {
        fun onItemSelected(item: Any)
    }

    @Instrumented
    inner class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemListTextView: TextView = view.findViewById(ViewIds.itemListText)
    }
}

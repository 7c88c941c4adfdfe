/*
 * Adapter that shows a nullable list of strings as one text row each, through ItemViewHolder.
 */
package app.ui.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.errorview.databinding.TextViewBinding
import au.com.sollatra.basemodule.util.valueOrDefault
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class ItemAdapter(private val items: List<String?>?) : RecyclerView.Adapter<ItemViewHolder>() {
    /**
     * A null list counts as zero items, so no row is ever bound for it.
     */
    override fun getItemCount(): Int = valueOrDefault(items?.size, 0)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindItem(items?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = TextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }
}

/*
 * Holder that keeps the inflated text-row binding and writes one string into it. A null item
 * leaves the row empty.
 */
package app.ui.items

import androidx.recyclerview.widget.RecyclerView
import app.errorview.databinding.TextViewBinding
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class ItemViewHolder(private val binding: TextViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindItem(item: String?) {
        binding.textView.text = item
    }
}

/*
 * Wraps one data binding; bind sets the row's item and handler variables.
 */
package ui.binding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.BindingVariables
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BindingViewHolder<T> constructor(private val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: T?, clickHandler: ItemClickHandler<T>?) {
        binding.setVariable(BindingVariables.item, item)
        clickHandler?.let {
            binding.setVariable(BindingVariables.clickHandler, clickHandler)
        }
        // Applying the bindings at once makes the view show the new item before RecyclerView
        // measures it.
        binding.executePendingBindings()
    }
}

/*
 * Adapts any item list to RecyclerView through data-binding layouts. Subclasses supply the item
 * and the layout resource id for each position. The layout id doubles as the view type, so rows
 * that share a layout share recycled holders.
 */
package ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
abstract class BindingRecyclerAdapter<T>(private val clickHandler: ItemClickHandler<T>?):
    RecyclerView.Adapter<BindingViewHolder<T>>() {

    protected abstract fun getItem(position: Int): T

    protected abstract fun getItemLayoutId(position: Int): Int

    /**
     * Returning the layout id lets onCreateViewHolder inflate it directly from viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return getItemLayoutId(position)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<T>, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickHandler)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return BindingViewHolder(binding)
    }
}

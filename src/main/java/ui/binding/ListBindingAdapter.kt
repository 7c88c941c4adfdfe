/*
 * Shows a list with one layout for every row.
 */
package ui.binding

import au.com.sollatra.basemodule.util.valueOrDefault
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ListBindingAdapter<T>(
    private val layoutId: Int,
    private var items: List<T>?,
    clickHandler: ItemClickHandler<T>?
) : BindingRecyclerAdapter<T>(clickHandler) {

    /**
     * A null list counts as zero items.
     */
    override fun getItemCount(): Int = valueOrDefault(items?.size, 0)

    /**
     * With a null list the count is zero, so RecyclerView never requests an item.
     */
    override fun getItem(position: Int): T = items?.get(position)!!

    override fun getItemLayoutId(position: Int): Int = layoutId
}

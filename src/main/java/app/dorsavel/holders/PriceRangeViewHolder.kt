/*
 * Row holder whose item view is the PriceRangeView kept in the priceRange field, not a price
 * value.
 */
package app.dorsavel.holders

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.globalsellmodule.domain.entity.viewComponent.PriceRange
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PriceRangeView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PriceRangeViewHolder(
    private val priceRange: PriceRangeView
) : RecyclerView.ViewHolder(priceRange) {
    /**
     * Forwards the price range data and the selection listener together to the view.
     */
    fun bind(
        data: PriceRange,
        priceSelectionListener: PriceRangeView.PriceActionListener
    ) {
        priceRange.bind(data, priceSelectionListener)
    }
}

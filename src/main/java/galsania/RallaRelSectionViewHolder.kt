/*
 * Holds a RallaRelView in a RecyclerView row and passes each bind call's six arguments to the
 * view's bind, unchanged and in order.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.rallarel.model.RallaRelSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import rallarel.RallaRelView

@Instrumented
internal class RallaRelSectionViewHolder(private val itemViewComponent: RallaRelView) : RecyclerView.ViewHolder(itemViewComponent) {
    /**
     * Both flags that default to false sit before required parameters, so callers can skip them
     * only by naming the later arguments.
     */
    fun bind(
        rallaRelDataView: RallaRelSectionVD?,
        isShowIndicator: Boolean = false,
        isApplicableAdditionalTabletHorizontalMargin: Boolean = false,
        rallaRelItemListener: RallaRelView.ItemListener,
        whiteStyle: Boolean,
        isLimited: Boolean
    ) {
        itemViewComponent.bind(
                rallaRelDataView,
                isShowIndicator,
                isApplicableAdditionalTabletHorizontalMargin,
                rallaRelItemListener,
                whiteStyle,
                isLimited
        )
    }
}

/*
 * Holds a BraveLioView in a RecyclerView row. bind passes its four arguments to the view's bind
 * unchanged and in the same order.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView
import app.linkicon.ui.BraveLioView
import au.com.sollatra.retailbasemodule.sectionview.bravelio.model.BraveLioSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class BraveLioSectionViewHolder(private val itemViewComponent: BraveLioView) : RecyclerView.ViewHolder(itemViewComponent) {
    fun bind(braveLioSectionViewData: BraveLioSectionViewData?,
             isApplicableAdditionalTabletHorizontalMargin: Boolean,
             braveLioListener: BraveLioView.BraveLioListener,
             whiteStyle: Boolean) {
        // Nullable section data is passed on as is, so any handling of null rests with the view.
        itemViewComponent.bind(braveLioSectionViewData,
                isApplicableAdditionalTabletHorizontalMargin,
                braveLioListener,
                whiteStyle)
    }
}

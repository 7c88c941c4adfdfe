/*
 * Holds a BelsaRoSectionView in a RecyclerView row and passes each bind call's data, listener and
 * flags straight to that view.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.belsaRo.model.BelsaRoSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import ui.belsaro.BelsaRoSectionView

@Instrumented
internal class BelsaRoSectionViewHolder(private val belsaRoViewComponent: BelsaRoSectionView) : RecyclerView.ViewHolder(belsaRoViewComponent) {
    fun bind(viewData: BelsaRoSectionVD?,
             isApplicableAdditionalTabletHorizontalMargin: Boolean = false,
             ownerItemListener: BelsaRoSectionView.OwnerItemListener,
             whiteStyle: Boolean,
             isLimited: Boolean) {
        // A fixed false always fills the view's second argument. The margin default applies only
        // when the later arguments are passed by name.
        belsaRoViewComponent.bind(
                viewData,
                false,
                isApplicableAdditionalTabletHorizontalMargin,
                ownerItemListener,
                whiteStyle,
                isLimited)
    }
}

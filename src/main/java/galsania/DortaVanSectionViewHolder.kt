/*
 * Holds a DortaVanSectionView in a RecyclerView row and sends each bind call to the view's
 * bindSection with the same arguments in the same order.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView
import app.view.inhouse.DortaVanSectionView
import au.com.sollatra.retailbasemodule.sectionview.dortavan.model.DortaVanSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class DortaVanSectionViewHolder(private val itemViewComponent: DortaVanSectionView) : RecyclerView.ViewHolder(itemViewComponent) {
    fun bind(dortaVanSection: DortaVanSectionVD?,
             isShowIndicator: Boolean = false,
             dortaVanViewComponentListener: DortaVanSectionView.ViewComponentListener,
             whiteStyle: Boolean,
             isApplicableAdditionalTabletHorizontalMargin: Boolean) {
        // isShowIndicator defaults to false, but required parameters follow it, so callers can
        // leave it out only by naming the later arguments.
        itemViewComponent.bindSection(dortaVanSection,
                isShowIndicator,
                dortaVanViewComponentListener,
                whiteStyle,
                isApplicableAdditionalTabletHorizontalMargin)
    }
}

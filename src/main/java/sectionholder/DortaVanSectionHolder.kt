/*
 * Binds DortaVan section data to a DortaVanSectionView row, forwarding the caller's listener and
 * both style flags together with one argument that this holder fixes.
 */
package sectionholder

import au.com.sollatra.retailbasemodule.sectionview.dortavan.model.DortaVanSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import app.view.inhouse.DortaVanSectionView

@Instrumented
class DortaVanSectionHolder(itemViewComponent: DortaVanSectionView) :
    SectionViewHolder(itemViewComponent) {
  private val viewComponent = itemViewComponent

  fun bind(
    viewData: DortaVanSectionVD?,
    dortaVanViewComponentListener: DortaVanSectionView.ViewComponentListener,
    whiteStyle: Boolean,
    isApplicableAdditionalTabletHorizontalMargin: Boolean
  ) {
    // The second argument is always false from this holder, and callers have no way to change it,
    // while the remaining parameters pass through in their given order.
    viewComponent.bindSection(
        viewData,
        false,
        dortaVanViewComponentListener,
        whiteStyle,
        isApplicableAdditionalTabletHorizontalMargin
    )
  }
}

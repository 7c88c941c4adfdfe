/*
 * Holds a SellerLocationInfoTypeSectionView as a RecyclerView row and forwards seller location
 * section data to it on each adapter bind.
 */
package sectionholder

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.sellerlocationinfotype.SellerLocationInfoTypeSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import sellerlocation.SellerLocationInfoTypeSectionView

@Instrumented
class SellerLocationInfoTypeSectionHolder(itemViewComponent: SellerLocationInfoTypeSectionView) :
    SectionViewHolder(itemViewComponent) {
  private val viewComponent = itemViewComponent

  /**
   * Nothing is checked or transformed here, and a null viewData reaches setData as is.
   */
  fun bind(viewData: SellerLocationInfoTypeSectionVD?) {
    viewComponent.setData(viewData)
  }
}

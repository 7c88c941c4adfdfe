/*
 * Holds a SellerInfoSectionView as a RecyclerView row and hands it seller info view data whenever
 * the adapter binds it.
 */
package sectionholder

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.sellerinfo.SellerInfoSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import sellerinfo.SellerInfoSectionView

@Instrumented
class SellerInfoSectionHolder(itemViewComponent: SellerInfoSectionView) :
    SectionViewHolder(itemViewComponent) {
  private val viewComponent = itemViewComponent

  /**
   * A null viewData goes to setData unchanged.
   */
  fun bind(viewData: SellerInfoSectionViewData?) {
    viewComponent.setData(viewData)
  }
}

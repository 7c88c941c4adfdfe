/*
 * Holds a BenefictsSectionView as a RecyclerView row and forwards benefits section data to it
 * whenever the adapter binds that row.
 */
package sectionholder

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.beneficts.BenefictsSectionVD
import app.benefits.BenefictsSectionView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AlviTiaHolder(itemViewComponent: BenefictsSectionView) : SectionViewHolder(itemViewComponent) {
  private val viewComponent = itemViewComponent

  /**
   * Passes viewData to setData as is, null included, so any null handling is left to the view.
   */
  fun bind(viewData: BenefictsSectionVD?) {
    viewComponent.setData(viewData)
  }
}

/*
 * Holds a SpecsSectionView as a RecyclerView row and forwards specs section data on each adapter
 * bind.
 */
package sectionholder

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specs.SpecsSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import ui.specs.SpecsSectionView

@Instrumented
class SpecsSectionHolder(itemViewComponent: SpecsSectionView) :
    SectionViewHolder(itemViewComponent) {
  private val viewComponent = itemViewComponent

  /**
   * A null viewData reaches setData without any check.
   */
  fun bind(viewData: SpecsSectionVD?) {
    viewComponent.setData(viewData)
  }
}

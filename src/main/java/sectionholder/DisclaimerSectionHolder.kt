/*
 * Holds a DisclaimerEditorialSectionViewComponent as a RecyclerView row and passes disclaimer view
 * data to it when the adapter binds the row.
 */
package sectionholder

import au.com.sollatra.retailbasemodule.sectionview.disclaimer.model.DisclaimerViewData
import au.com.sollatra.retailbasemodule.sectionview.disclaimer.viewComponent.DisclaimerEditorialSectionViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DisclaimerSectionHolder(itemViewComponent: DisclaimerEditorialSectionViewComponent) :
    SectionViewHolder(itemViewComponent) {
  private val viewComponent = itemViewComponent

  /**
   * viewData may be null and reaches setData without any check or transformation.
   */
  fun bind(viewData: DisclaimerViewData?) {
    viewComponent.setData(viewData)
  }
}

/*
 * Holds a PrideToSectionViewComponent as a RecyclerView row and forwards PrideTo section data with
 * its listener on every adapter bind.
 */
package sectionholder

import au.com.sollatra.retailbasemodule.sectionview.cpo.PrideToSectionViewComponent
import au.com.sollatra.retailbasemodule.sectionview.cpo.model.PrideToSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PrideToSectionHolder(itemViewComponent: PrideToSectionViewComponent) :
    SectionViewHolder(itemViewComponent) {
  private val viewComponent = itemViewComponent

  fun bind(
    viewData: PrideToSectionVD?,
    prideToListener: PrideToSectionViewComponent.PrideToListener
  ) {
    // A null viewData is passed through unchanged, and the view decides how to render it.
    viewComponent.bind(viewData, prideToListener)
  }
}

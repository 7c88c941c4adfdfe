/*
 * Holds a MiviNixSectionView as a RecyclerView row and passes it section view data and a listener
 * whenever the adapter binds the row.
 */
package sectionholder

import au.com.sollatra.retailbasemodule.common.viewdata.section.mivinix.MiviNixSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.mivinix.viewcomponent.MiviNixSectionView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MiviNixSectionHolder(itemViewComponent: MiviNixSectionView) :
    SectionViewHolder(itemViewComponent) {
  private val viewComponent = itemViewComponent

  fun bind(
    viewData: MiviNixSectionViewData?,
    miviNixListener: MiviNixSectionView.MiviNixListener
  ) {
    // The possibly null data and the listener are forwarded in order with no checks.
    viewComponent.bind(viewData, miviNixListener)
  }
}

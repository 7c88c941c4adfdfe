/*
 * Binds SelvoZo section view data to a SelvoZoSectionView row, forwarding the listener and two
 * flags alongside one argument fixed by this holder.
 */
package sectionholder

import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.SelvoZoSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.selvozo.ui.SelvoZoSectionView

@Instrumented
class SelvoZoSectionHolder(itemViewComponent: SelvoZoSectionView) :
    SectionViewHolder(itemViewComponent) {

  private val viewComponent = itemViewComponent

  fun bind(
    viewData: SelvoZoSectionViewData?,
    relatedStockSectionListener: SelvoZoSectionView.SelvoZoSectionListener,
    whiteStyle: Boolean,
    isLimited: Boolean
  ) {
    // The second argument is always false here, while the listener, whiteStyle and isLimited pass
    // through in order.
    viewComponent.bindSection(viewData, false, relatedStockSectionListener, whiteStyle, isLimited)
  }
}

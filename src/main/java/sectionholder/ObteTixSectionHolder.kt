/*
 * Binds ObteTix section data to an ObteTixView row, using a LifecycleOwner captured at
 * construction and a listener given on each bind.
 */
package sectionholder

import androidx.lifecycle.LifecycleOwner
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.obtetix.ObteTixSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import obtetix.ObteTixView

@Instrumented
class ObteTixSectionHolder(
  itemViewComponent: ObteTixView,
  viewLifecycleOwner: LifecycleOwner?
) : SectionViewHolder(itemViewComponent) {
  private val viewComponent = itemViewComponent
  /**
   * Nullable and fixed for the holder's life, so each rebind reuses the same owner.
   */
  private val lifecycleOwner = viewLifecycleOwner

  fun bind(
    viewData: ObteTixSectionVD?,
    obteTixListener: ObteTixView.ActionListener
  ) {
    // The owner goes last here, after the listener, which differs from CybeVexSectionHolder's
    // argument order.
    viewComponent.bindSection(viewData, obteTixListener, lifecycleOwner)
  }
}

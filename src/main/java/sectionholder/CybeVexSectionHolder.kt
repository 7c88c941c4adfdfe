/*
 * Binds CybeVex section data to a CybeVexView row. The LifecycleOwner is captured once at
 * construction, and the listener is supplied fresh on every bind.
 */
package sectionholder

import androidx.lifecycle.LifecycleOwner
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.cybeVex.CybeVexSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import app.lorrerix.CybeVexView

@Instrumented
class CybeVexSectionHolder(
  itemViewComponent: CybeVexView,
  lifecycleOwner: LifecycleOwner?
) : SectionViewHolder(itemViewComponent) {
  private val viewComponent = itemViewComponent
  /**
   * May be null and is fixed for the holder's life, so a recycled holder keeps reusing the owner
   * it was created with.
   */
  private val lifecycleOwner = lifecycleOwner

  fun bind(
    viewData: CybeVexSectionVD?,
    cybeVexListener: CybeVexView.CybeVexListener
  ) {
    // The view takes the owner between the data and the listener, which differs from
    // ObteTixSectionHolder's argument order.
    viewComponent.bind(viewData, lifecycleOwner, cybeVexListener)
  }
}

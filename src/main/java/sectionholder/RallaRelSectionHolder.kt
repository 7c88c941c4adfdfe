/*
 * Binds RallaRel section data to a RallaRelView row, forwarding the listener and the style and
 * limit flags, with one argument fixed by this holder.
 */
package sectionholder

import au.com.sollatra.retailbasemodule.sectionview.rallarel.model.RallaRelSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import rallarel.RallaRelView

@Instrumented
class RallaRelSectionHolder(itemViewComponent: RallaRelView) :
    SectionViewHolder(itemViewComponent) {
  private val viewComponent = itemViewComponent

  /**
   * The margin flag has a default but sits before required parameters, so omitting it means naming
   * the later arguments.
   */
  fun bind(
    viewData: RallaRelSectionVD?,
    isApplicableAdditionalTabletHorizontalMargin: Boolean = false,
    rallaRelItemListener: RallaRelView.ItemListener,
    whiteStyle: Boolean,
    isLimited: Boolean
  ) {
    // The second argument is always false from this holder, and the rest pass through in their
    // declared order.
    viewComponent.bind(
        viewData,
        false,
        isApplicableAdditionalTabletHorizontalMargin,
        rallaRelItemListener,
        whiteStyle,
        isLimited
    )
  }
}

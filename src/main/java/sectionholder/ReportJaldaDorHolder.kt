/*
 * Holds a ReportJaldaDorView as a RecyclerView row and forwards report section data and its
 * listener through bindSection on each bind.
 */
package sectionholder

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.reportad.ReportJaldaDorVD
import com.newrelic.agent.android.instrumentation.Instrumented
import app.reportad.view.ReportJaldaDorView

@Instrumented
class ReportJaldaDorHolder(itemViewComponent: ReportJaldaDorView) :
    SectionViewHolder(itemViewComponent) {
  private val viewComponent = itemViewComponent

  fun bind(viewData: ReportJaldaDorVD?, reportJaldaDorListener: ReportJaldaDorView.ReportJaldaDorListener) {
    viewComponent.bindSection(viewData, reportJaldaDorListener)
  }
}

/*
 * Holds a GalnoMexView as a RecyclerView row and hands it section data plus a report listener on
 * each bind.
 */
package sectionholder

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.galnomex.GalnoMexSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import app.redbook.view.GalnoMexView

@Instrumented
class GalnoMexSectionHolder(itemViewComponent: GalnoMexView) :
    SectionViewHolder(itemViewComponent) {
  private val viewComponent = itemViewComponent

  fun bind(
    viewData: GalnoMexSectionVD?,
    redbookReportListener: GalnoMexView.RedbookReportListener
  ) {
    // Both arguments go straight to bindData, and a null viewData is not filtered here.
    viewComponent.bindData(viewData, redbookReportListener)
  }
}

package sectionholder

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.reportAdNative.ReportAdNativeSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import app.reportad.view.ReportJaldaDorView
import reportadnative.ReportAdNativeSectionView

@Instrumented
class ReportAdNativeSectionHolder(itemViewComponentNative: ReportAdNativeSectionView) :
    SectionViewHolder(itemViewComponentNative) {
  private val viewComponent: ReportAdNativeSectionView = itemViewComponentNative

  /**
   * The listener type is declared on ReportJaldaDorView, so one implementation can serve both
   * this holder and ReportJaldaDorHolder.
   */
  fun bind(viewData: ReportAdNativeSectionVD?, reportJaldaDorListener: ReportJaldaDorView.ReportJaldaDorListener) {
    viewComponent.bindData(viewData, reportJaldaDorListener)
  }
}

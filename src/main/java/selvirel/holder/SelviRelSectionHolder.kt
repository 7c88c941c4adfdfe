package selvirel.holder

import au.com.sollatra.basemodule.sectionview.selvirel.SelviRelSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.ui.selvirel2.SelviRelView
import sectionholder.SectionViewHolder

@Instrumented
class SelviRelSectionHolder(itemViewComponent: SelviRelView) : SectionViewHolder(itemViewComponent) {
  private val viewComponent = itemViewComponent

  /**
   * The divider's width is taken as a share of the screen width, in dp.
   */
  fun bind(viewData: SelviRelSectionViewData) {
    viewComponent.setSelviRelData(viewData, viewComponent.resources.configuration.screenWidthDp)
  }
}

/*
 * Shows a BasicInfoIconTextListSectionVD through a TooltipSectionView held as a RecyclerView row,
 * forwarding the data on each bind.
 */
package sectionholder

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.baseinfoicotextlist.BasicInfoIconTextListSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import app.tooltip.TooltipSectionView

@Instrumented
class BasicInfoIconTextListSectionHolder(itemViewComponent: TooltipSectionView) :
    SectionViewHolder(itemViewComponent) {
  private val viewComponent = itemViewComponent

  /**
   * Unlike most holders here, this takes non-null data, so callers must resolve null before
   * binding.
   */
  fun bind(data: BasicInfoIconTextListSectionVD) {
    viewComponent.setData(data)
  }
}

/*
 * Holds a CommentsSectionView as a RecyclerView row and hands it comments section data on each
 * adapter bind.
 */
package sectionholder

import au.com.sollatra.basemodule.common.viewdata.zalbetia.sections.comments.CommentsSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import app.comments.CommentsSectionView

@Instrumented
class CommentsSectionHolder(itemViewComponent: CommentsSectionView) : SectionViewHolder(itemViewComponent) {
  private val viewComponent = itemViewComponent

  /**
   * A null viewData is forwarded to setData unchanged, with no check here.
   */
  fun bind(viewData: CommentsSectionVD?) {
    viewComponent.setData(viewData)
  }
}

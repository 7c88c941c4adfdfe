/*
 * Row holder for a PhotoSummaryView, which is also the item view; binding passes the photo summary
 * data and the photo action listener to it.
 */
package app.dorsavel.holders

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.globalsellmodule.domain.entity.section.PhotoSummaryViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PhotoSummaryView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PhotoSummaryViewHolder(
    private val itemViewComponent: PhotoSummaryView
) : RecyclerView.ViewHolder(itemViewComponent) {
    /**
     * The data may be null, but a listener is always required.
     */
    fun bind(sectionVD: PhotoSummaryViewData?, listener: PhotoSummaryView.PhotoActionListener) {
        itemViewComponent.bind(sectionVD, listener)
    }
}

/*
 * Wraps an AddTentacleSummaryViewComponent as a RecyclerView row, using the component itself as
 * the item view and passing bind data straight to it.
 */
package app.dorsavel.holders

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.globalsellmodule.domain.entity.section.AddTentacleSummaryViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.AddTentacleSummaryViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AddTentacleSummaryViewHolder(
    private val itemViewComponent: AddTentacleSummaryViewComponent
) : RecyclerView.ViewHolder(itemViewComponent) {
    /**
     * Null section data is passed on unchanged, so the component decides what a null shows.
     */
    fun bind(
        sectionVD: AddTentacleSummaryViewData?,
        addTentacleSummaryListener: AddTentacleSummaryViewComponent.AddTentacleSummaryCallback,
    ) {
        itemViewComponent.bind(sectionVD, addTentacleSummaryListener)
    }
}

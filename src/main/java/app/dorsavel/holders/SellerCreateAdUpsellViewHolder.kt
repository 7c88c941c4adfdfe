/*
 * Wraps an UpsellSectionViewComponent as a RecyclerView row. The component itself is the item
 * view, and bind hands the section data and the actions holder straight to it, nulls included.
 */
package app.dorsavel.holders

import androidx.recyclerview.widget.RecyclerView
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdUpsellSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.UpsellSectionViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerCreateAdUpsellViewHolder(
    private val itemViewComponent: UpsellSectionViewComponent
) : RecyclerView.ViewHolder(itemViewComponent) {
    fun bind(
        sectionVD: SellerCreateAdUpsellSectionViewData?,
        callback: SectionViewActionsHolder?
    ) {
        itemViewComponent.bind(sectionVD, callback)
    }
}

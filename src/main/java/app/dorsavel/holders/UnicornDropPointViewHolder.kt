/*
 * Wraps a UnicornDropPointViewComponent as a RecyclerView row. The component itself is the item
 * view, and bind hands the section data and the actions holder straight to it, nulls included.
 */
package app.dorsavel.holders

import androidx.recyclerview.widget.RecyclerView
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.globalsellmodule.domain.entity.section.UnicornDropPointSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.UnicornDropPointViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UnicornDropPointViewHolder(
    private val itemViewComponent: UnicornDropPointViewComponent
) : RecyclerView.ViewHolder(itemViewComponent) {
    fun bind(
        sectionVD: UnicornDropPointSectionViewData?,
        callback: SectionViewActionsHolder?
    ) {
        itemViewComponent.bind(sectionVD, callback)
    }
}

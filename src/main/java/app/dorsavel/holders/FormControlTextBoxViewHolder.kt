/*
 * Row holder that shows a text-box section through an InputTextWithUnitViewComponent, which is
 * also the item view.
 */
package app.dorsavel.holders

import androidx.recyclerview.widget.RecyclerView
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.InputTextWithUnitViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormControlTextBoxViewHolder(
    private val itemViewComponent: InputTextWithUnitViewComponent
) : RecyclerView.ViewHolder(itemViewComponent) {
    /**
     * The section data and the optional action callback are forwarded together in one bind call.
     */
    fun bind(
        sectionVD: FormControlTextBoxSectionViewData,
        callback: SectionViewActionsHolder?
    ) {
        itemViewComponent.bind(sectionVD, callback)
    }
}

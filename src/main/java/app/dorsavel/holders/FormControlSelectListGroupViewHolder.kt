/*
 * Row holder whose item view is a SelectListGroupView; binding passes the select-list group
 * section data, the action callback and the row position on to it.
 */
package app.dorsavel.holders

import androidx.recyclerview.widget.RecyclerView
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectListGroupSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.SelectListGroupView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormControlSelectListGroupViewHolder(
    private val itemViewComponent: SelectListGroupView
) : RecyclerView.ViewHolder(itemViewComponent) {
    /**
     * The position is forwarded unchanged with the data and callback; the holder itself does not
     * read it.
     */
    fun bind(
        sectionVD: FormControlSelectListGroupSectionViewData,
        callback: SectionViewActionsHolder?,
        position: Int
    ) {
        itemViewComponent.bind(sectionVD, callback, position)
    }
}

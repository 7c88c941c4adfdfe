/*
 * Row holder that shows a field item's text box through an InputTextWithUnitViewComponent, the
 * same component type used by FormControlTextBoxViewHolder.
 */
package app.dorsavel.holders

import androidx.recyclerview.widget.RecyclerView
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.field.FieldsItemSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.InputTextWithUnitViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class InputTextWithUnitViewHolder(
    private val itemViewComponent: InputTextWithUnitViewComponent
) : RecyclerView.ViewHolder(itemViewComponent) {
    fun bind(
        sectionVD: FieldsItemSectionViewData,
        callback: SectionViewActionsHolder?
    ) {
        // textBox must hold a FormControlTextBoxSectionViewData; the cast throws at bind time
        // otherwise, including when it is null.
        itemViewComponent.bind(sectionVD.textBox as FormControlTextBoxSectionViewData, callback)
    }
}

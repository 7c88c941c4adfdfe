/*
 * Row holder for a FormControlSelectViewComponent, which serves as the item view and receives the
 * select section data on bind.
 */
package app.dorsavel.holders

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.FormControlSelectViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormControlSelectViewHolder(
    private val itemViewComponent: FormControlSelectViewComponent
) : RecyclerView.ViewHolder(itemViewComponent) {
    /**
     * Takes no callback: only the section data reaches the component, through setData rather than
     * bind.
     */
    fun bind(
        sectionVD: FormControlSelectSectionViewData
    ) {
        itemViewComponent.setData(sectionVD)
    }
}

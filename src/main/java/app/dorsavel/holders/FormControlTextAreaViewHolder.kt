/*
 * Row holder for a FormControlTextAreaViewComponent, which serves as the item view and receives
 * the text-area section data on bind.
 */
package app.dorsavel.holders

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextAreaSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.FormControlTextAreaViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormControlTextAreaViewHolder(
    private val itemViewComponent: FormControlTextAreaViewComponent
) : RecyclerView.ViewHolder(itemViewComponent) {
    /**
     * Takes no callback: only the section data reaches the component, through setData rather than
     * bind.
     */
    fun bind(
        sectionVD: FormControlTextAreaSectionViewData
    ) {
        itemViewComponent.setData(sectionVD)
    }
}

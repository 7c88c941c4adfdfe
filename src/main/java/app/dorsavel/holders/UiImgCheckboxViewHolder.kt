/*
 * Row holder for a CheckboxSectionView, which is also the item view; binding passes the image
 * checkbox section data to it.
 */
package app.dorsavel.holders

import androidx.recyclerview.widget.RecyclerView
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.globalsellmodule.domain.entity.section.UiImgCheckboxSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.CheckboxSectionView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UiImgCheckboxViewHolder(
    private val itemViewComponent: CheckboxSectionView
) : RecyclerView.ViewHolder(itemViewComponent) {

    /**
     * The section data is required, while the callback may be null and is forwarded as it is.
     */
    fun bind(
        sectionVD: UiImgCheckboxSectionViewData,
        callback: SectionViewActionsHolder?
    ) {
        itemViewComponent.bind(sectionVD, callback)
    }
}

/*
 * Row holder for a YesNoSwitchViewComponent, which is also the item view; binding passes the
 * yes/no switch section data to it.
 */
package app.dorsavel.holders

import androidx.recyclerview.widget.RecyclerView
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.globalsellmodule.domain.entity.section.UiYesNoSwitchControlSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.YesNoSwitchViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class YesNoSwitchViewHolder(
    private val itemViewComponent: YesNoSwitchViewComponent
) : RecyclerView.ViewHolder(itemViewComponent) {
    /**
     * The section data is required, while the callback may be null and is forwarded unchanged.
     */
    fun bind(
        sectionVD: UiYesNoSwitchControlSectionViewData,
        callback: SectionViewActionsHolder?
    ) {
        itemViewComponent.bind(sectionVD, callback)
    }
}

/*
 * Row holder for a BottomControllerViewComponent, which is also its item view; binding forwards
 * the next and close control data together with the action listener.
 */
package app.dorsavel.holders

import androidx.recyclerview.widget.RecyclerView
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.globalsellmodule.domain.entity.control.CloseControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.BottomControllerViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BottomControllerViewHolder(
    private val itemViewComponent: BottomControllerViewComponent
) : RecyclerView.ViewHolder(itemViewComponent) {
    /**
     * All three arguments may be null and are forwarded as they are in a single bindControls call,
     * so both controls get their data together.
     */
    fun bind(
        nextControlVD: NextControlViewData?,
        closeControlVD: CloseControlViewData?,
        actionListener: SectionViewActionsHolder?
    ) {
        itemViewComponent.bindControls(nextControlVD, closeControlVD, actionListener)
    }
}

/*
 * Row holder for a SellerAdvertListViewComponent, which is also the item view; binding passes the
 * advert list group data and the optional callback.
 */
package app.dorsavel.holders

import androidx.recyclerview.widget.RecyclerView
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListGroupViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.SellerAdvertListViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerAdvertListGroupViewHolder(
    private val itemViewComponent: SellerAdvertListViewComponent
) : RecyclerView.ViewHolder(itemViewComponent) {
    /**
     * Both arguments may be null and reach the component unchanged.
     */
    fun bind(sectionVD: SellerAdvertListGroupViewData?, callback: SectionViewActionsHolder?) {
        itemViewComponent.bind(sectionVD, callback)
    }
}

/*
 * Binds RecyclerView rows by handing each CalmeTixViewData straight to the wrapped view's setData;
 * the holder keeps no other state.
 */
package melbenex

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.headin.model.CalmeTixViewData
import calmetix.CalmeTixView

/**
 * ViewHolder for ViewData, holding [CalmeTixView]
 */
class CalmeTixViewHolder(
    private val calmeTixViewComponent: CalmeTixView
) : RecyclerView.ViewHolder(calmeTixViewComponent) {

    fun bind(calmeTixViewData: CalmeTixViewData) {
        calmeTixViewComponent.setData(calmeTixViewData = calmeTixViewData)
    }
}

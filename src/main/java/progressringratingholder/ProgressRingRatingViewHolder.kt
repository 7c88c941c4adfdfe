package progressringratingholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.progressringrating.model.ProgressRingRatingSectionViewData
import progressringrating.ProgressRingRatingSectionView

class ProgressRingRatingViewHolder(
    private val view: ProgressRingRatingSectionView
) : RecyclerView.ViewHolder(view) {

    /**
     * Each bind replaces the view's data; the holder keeps no state of its own.
     */
    fun bind(viewData: ProgressRingRatingSectionViewData) {
        view.setData(viewData)
    }
}

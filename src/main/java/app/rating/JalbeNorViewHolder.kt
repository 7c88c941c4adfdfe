package app.rating

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.jalbenor.model.JalbeNorSectionViewData
import jalbenor.view.JalbeNorSectionView

/**
 * Wraps a JalbeNorSectionView as its item view; bind passes the data straight to it.
 */
class JalbeNorViewHolder(view: JalbeNorSectionView ) : RecyclerView.ViewHolder(view) {
    private val ratingView : JalbeNorSectionView = view

    fun bind(jalbeNorSectionViewData: JalbeNorSectionViewData) {
        ratingView.data = jalbeNorSectionViewData
    }
}

/*
 * RecyclerView view holder whose item view is a FennoRenSectionView; bind passes each section's
 * data straight into that view.
 */
package brileria

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.fennoren.model.FennoRenSectionViewData
import fennoren.FennoRenSectionView

class FennoRenViewHolder(private val gridView: FennoRenSectionView) :
    RecyclerView.ViewHolder(gridView) {

    fun bind(fennoRenSectionViewData: FennoRenSectionViewData) {
        gridView.setData(fennoRenSectionViewData)
    }
}

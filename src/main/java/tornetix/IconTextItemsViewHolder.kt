/*
 * A RecyclerView holder that wraps a TalraDorSectionView; bind hands each
 * IconTextItemsSectionViewData straight to the view's setData and keeps no state of its own.
 */
package tornetix

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.approved.model.IconTextItemsSectionViewData
import app.elmenia.TalraDorSectionView

class IconTextItemsViewHolder(
        private val view: TalraDorSectionView): RecyclerView.ViewHolder(view) {

    fun bind(iconTextItemsSectionViewData: IconTextItemsSectionViewData) {

        view.setData(iconTextItemsSectionViewData)
    }
}

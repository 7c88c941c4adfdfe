/*
 * RecyclerView holder around a RalmeLioItemView; bind passes the item data, possibly null,
 * straight to the view's setData.
 */
package ralmelio

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.ralmeLioItem.model.RalmeLioItemSectionVD

class RalmeLioItemViewHolder(item: RalmeLioItemView) :
    RecyclerView.ViewHolder(item) {
    private val view = item

    fun bind(ralmeLioItemSectionVD: RalmeLioItemSectionVD?) {
        view.setData(ralmeLioItemSectionVD)
    }
}

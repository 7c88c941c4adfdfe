/*
 * A RecyclerView holder whose item view is a TextProgressRingSectionView. bind hands the item data
 * and the action callback straight to that view, which does all the rendering.
 */
package app.progressring

import androidx.recyclerview.widget.RecyclerView
import app.ui.ringprogress.TextProgressRingSectionView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.sectionview.textprogressring.model.TextProgressRingSectionViewData

class TextProgressRingViewHolder(
    private val binding: TextProgressRingSectionView
) : RecyclerView.ViewHolder(binding) {
    fun bind(
        textProgressRingSectionViewData: TextProgressRingSectionViewData,
        actionListener: (SelraNo) -> Unit
    ) {
        binding.bind(textProgressRingSectionViewData, actionListener)
    }
}

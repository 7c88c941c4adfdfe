/*
 * Section view that inflates its data-binding layout into itself at construction and forwards item
 * view data to the binding through setData.
 */
package ralmelio

import android.content.Context
import android.view.LayoutInflater
import app.databinding4.RalmeLioItemBinding
import au.com.sollatra.retailbasemodule.sectionview.ralmeLioItem.model.RalmeLioItemSectionVD
import ui.base.BaseSectionView

class RalmeLioItemView(
    context: Context
) : BaseSectionView(
    context
) {
    private var binding: RalmeLioItemBinding? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = RalmeLioItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(ralmeLioItemViewData: RalmeLioItemSectionVD?) {
        binding?.setItem(ralmeLioItemViewData)
    }
}

/*
 * Shows a titled horizontal pager of seller advert cards. bind works out a card width from the
 * device type and the number of adverts. It then gives the pager a new adapter for the card
 * entries. Finally it replaces any spacing decoration with one that uses the same margin as the
 * width sum.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.view.LayoutInflater
import app.extensions.getScreenMinDimension
import app.decoration.ItemSpacingDecoration
import app.injection.DimenIds
import app.sectionview.BaseSectionView
import app.sectionview4.SectionViewActionsHolder
import app.ui.seller.SellerAdvertListAdapter
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListCardViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListGroupViewData
import minolio.databinding.PagerSectionBinding

class SellerAdvertListViewComponent(context: Context) : BaseSectionView(context) {

    private var binding: PagerSectionBinding? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = PagerSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(
        viewData: SellerAdvertListGroupViewData?,
        callback: SectionViewActionsHolder?
    ) {
        val listSize = viewData?.advertList?.size as Int
        val rightMargin =
            resources.getDimensionPixelSize(DimenIds.resIdA)
        // Phones size the cards from the screen so that the next card peeks in when there are several
        val itemWidth = if (context.isTablet()) {
            resources.getDimensionPixelSize(DimenIds.resIdB)
        } else if (listSize > 1) {
            (getScreenMinDimension(
                context
            )!! - (rightMargin * 3))
        } else {
            getScreenMinDimension(
                context
            )!! - (rightMargin * 2)
        }

        binding?.pager?.removeAllViews()

        binding?.let {
            it.titleView.text = viewData.heading
            // Paging is turned off on tablets.
            it.pager.pagerEnabled = !it.pager.context.isTablet()
            it.pager.isNestedScrollingEnabled = false
            // Entries that are not SellerAdvertListCardViewData are left out of the adapter.
            it.pager.adapter = viewData.advertList.filterIsInstance<SellerAdvertListCardViewData>().let { list ->
                SellerAdvertListAdapter(list.toMutableList(), itemWidth, callback)
            }
            // Walks backwards so that each removal does not shift indices still to be visited.
            // This stops repeated binds from stacking spacing decorations.
            for (i in it.pager.itemDecorationCount - 1 downTo 0) {
                if (it.pager.getItemDecorationAt(i) is ItemSpacingDecoration) it.pager.removeItemDecorationAt(i)
            }
            it.pager.addItemDecoration(ItemSpacingDecoration(rightMargin))
        }
    }
}

/*
 * View holder that hands section container data and the optional section action listener to
 * SectionContainerView, which does the binding.
 */
package ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.sectionview4.SectionViewActionsHolder
import app.sellerprofile.SectionContainerView
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerViewData

class SellerProfileVerifiedViewHolder(
    private val viewComponent: SectionContainerView,
    private val sectionViewBaseAdapterListener: SectionViewActionsHolder?,
) : RecyclerView.ViewHolder(viewComponent) {

    fun bindSellerProfileVerified(sellerProfileVerifiedSectionVD: SectionContainerViewData?) {
        // Null data is passed on as is.
        viewComponent.bind(sellerProfileVerifiedSectionVD, sectionViewBaseAdapterListener)
    }
}

/*
 * View holder that hands seller profile info section data, the parent fragment and the optional
 * section action listener to SellerProfileInfoView, which does the actual binding.
 */
package ui.viewholder

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.sectionview4.SectionViewActionsHolder
import app.sellerprofile.SellerProfileInfoView
import au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile.details.SellerProfileInfoSectionVD

class SellerProfileInfoViewHolder(
    private val viewComponent: SellerProfileInfoView,
    private val parentFragment: Fragment,
    private val sectionViewBaseAdapterListener: SectionViewActionsHolder?,
) : RecyclerView.ViewHolder(viewComponent) {

    fun bindSellerProfileInfo(sellerProfileInfoSectionVD: SellerProfileInfoSectionVD?) {
        // Null section data is passed on as is.
        viewComponent.bind(sellerProfileInfoSectionVD, parentFragment, sectionViewBaseAdapterListener)
    }

}

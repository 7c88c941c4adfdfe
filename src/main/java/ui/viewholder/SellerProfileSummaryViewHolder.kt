/*
 * View holder that hands seller profile summary section data, the parent fragment and a required
 * SellerProfileDetailsListener to SellerProfileSummaryView. The binding itself happens in that
 * view.
 */
package ui.viewholder

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.sellerprofile.SellerProfileSummaryView
import au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.SellerProfileDetailsListener
import au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile.details.SellerProfileSummarySectionVD

class SellerProfileSummaryViewHolder(
    private val viewComponent: SellerProfileSummaryView,
    private val parentFragment: Fragment,
    private val sellerProfileDetailsListener: SellerProfileDetailsListener,
) : RecyclerView.ViewHolder(viewComponent) {

    fun bindSellerProfileSummary(sellerProfileSummarySectionVD: SellerProfileSummarySectionVD?) {
        // Null section data is passed on as is.
        viewComponent.bind(sellerProfileSummarySectionVD, parentFragment, sellerProfileDetailsListener)
    }

}

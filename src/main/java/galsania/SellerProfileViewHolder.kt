/*
 * Row holder whose item view is a SellerProfileSectionViewComponent; it keeps no state and
 * forwards each bind, with its listener, to that component.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile.SellerProfileSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.sellerProfile.SellerProfileSectionViewComponent

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerProfileViewHolder(private val component: SellerProfileSectionViewComponent) :
    RecyclerView.ViewHolder(component) {

    /**
     * Both the profile data and the listener must be non-null here; the component receives them
     * unchanged.
     */
    fun bind(sellerProfileSectionViewData: SellerProfileSectionViewData, sellerProfileListener: SellerProfileSectionViewComponent.SellerProfileListener) {
        component.bind(sellerProfileSectionViewData, sellerProfileListener)
    }
}

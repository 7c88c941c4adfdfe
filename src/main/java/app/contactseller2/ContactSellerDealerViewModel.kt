/*
 * Holds an optional contact seller dealer section for the view layer and exposes it read-only
 * through a getter.
 */
package app.contactseller2

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.section.contactsellerdealer.ContactSellerDealerSectionVD

class ContactSellerDealerViewModel : BaseViewModel() {

    private var contactSellerDealerSection: ContactSellerDealerSectionVD? = null

    /**
     * Returns null until the field is assigned.
     */
    fun getContactSellerDealerSection() : ContactSellerDealerSectionVD? {
        return contactSellerDealerSection
    }

}

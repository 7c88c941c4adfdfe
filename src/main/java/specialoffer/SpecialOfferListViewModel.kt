/*
 * Keeps the special offer list section view data given to it, both in BaseViewModel and in its own
 * property, and exposes that data and the title item's text.
 */
package specialoffer

import androidx.lifecycle.MutableLiveData
import app.events.Event
import app.viewmodel.BaseViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specialofferlist.SpecialOfferListSectionVD

class SpecialOfferListViewModel(
    private var sectionVD: SpecialOfferListSectionVD? = null
) : BaseViewModel<SpecialOfferListSectionVD>(sectionVD) {

    private var resultLiveData: MutableLiveData<Event<Any>> = MutableLiveData()

    fun getSectionData(): SpecialOfferListSectionVD? {
        return sectionVD
    }

    /**
     * Null when the section, its title item or the text is missing.
     */
    fun getTitleButton(): String? {
        return sectionVD?.titleItemSpecialOffer?.text
    }
}

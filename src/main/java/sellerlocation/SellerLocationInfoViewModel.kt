/*
 * Wraps a SellerLocationInfoTypeSectionVD for binding, reading title, subtitle, distance and logo
 * URL from it, and turns seller link data into SellerLocationInfoAction events posted to a private
 * LiveData.
 */
package sellerlocation

import androidx.lifecycle.MutableLiveData
import app.events.Event
import app.viewmodel.BaseViewModel2
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.sellerlocationinfotype.SellerLocationInfoTypeSectionVD
import sellerlocation.action.SellerLocationInfoAction
import sellerlocation.action.SellerLocationInfoAction.SellerLocationInfoLinkAction

class SellerLocationInfoViewModel(
    private var sectionViewData: SellerLocationInfoTypeSectionVD? = null
) : BaseViewModel2<SellerLocationInfoTypeSectionVD>(sectionViewData) {

    private var sellerLinksEvents = MutableLiveData<Event<SellerLocationInfoLinkAction>>()

    fun getSellerLocationInfoViewData() = sectionViewData
    fun getTitle() = sectionViewData?.title
    /**
     * The distance is used as the primary text and the logo URL as the secondary text; only the
     * primary text and subtitle fall back to an empty string, so title and secondary text can be
     * null.
     */
    fun getPrimaryText() = sectionViewData?.distanceFromMe ?: ""
    fun getSecondaryText() = sectionViewData?.logoURL
    fun getSubtitle() = sectionViewData?.subtitle ?: ""

    /**
     * Null data is still passed to create() and posted as an event.
     */
    fun postSellerLinks(data: SellerLocationInfoTypeSectionVD.SellerLinksVD?) {
        // postValue may be called from any thread and delivers on the main thread; if several
        // posts arrive before delivery, only the last is dispatched.
        sellerLinksEvents.postValue(Event(SellerLocationInfoAction.create(data)))
    }
}

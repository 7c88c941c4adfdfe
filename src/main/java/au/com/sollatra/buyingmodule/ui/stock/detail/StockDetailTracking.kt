/*
 * Builds the analytics payloads for a stock detail result, one per user action. Each payload gets
 * a new Ga5ViewData holding the result's page name and its own empty map, into which the result's
 * shared customDimensions and then one action-specific map are merged. Everything is built once in
 * init. The getters return the same mutable instances on every call, so changes made by a caller
 * are seen by later callers. Action tracking is not built here; it comes from the result's save
 * action when present.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.result.DetailResultVD

class StockDetailTracking(data: DetailResultVD?) {

    private val resultVD = data
    /**
     * Null when data or its trackingData is null. In that case every built payload keeps a null
     * page name and no merged entries.
     */
    private val resultTracking = data?.trackingData
    private val pageTracking = TrackingViewData()
    private val contactTracking = TrackingViewData()
    private val tertiaryTracking = TrackingViewData()
    private val enquiryTracking = TrackingViewData()
    private val shareTracking = TrackingViewData()
    private val callTracking = TrackingViewData()
    private val sellerTracking = TrackingViewData()
    /**
     * Uses the save action's own TrackingViewData object rather than a copy. When any link in that
     * chain is null, a blank TrackingViewData is used.
     */
    private val actionTracking = data?.saveData?.saveItemAction?.trackingViewData ?: TrackingViewData()

    init {
        // Each payload is given its own mutableMapOf(), so merging into one payload leaves the
        // others untouched.
        pageTracking.ga5ViewData = Ga5ViewData(resultTracking?.ga5ViewData?.pageName, mutableMapOf())
        // putAll runs in order, so a key in the second map overrides the same key from
        // customDimensions. For example, customDimensions {a=1} followed by userData {a=2} leaves
        // a=2 in the page payload.
        resultTracking?.ga5ViewData?.customDimensions?.let { pageTracking.ga5ViewData?.customDimensions?.putAll(it) }
        resultTracking?.ga5ViewData?.userData?.let { pageTracking.ga5ViewData?.customDimensions?.putAll(it) }

        // The contact payload adds eventData on top of the shared customDimensions.
        contactTracking.ga5ViewData = Ga5ViewData(resultTracking?.ga5ViewData?.pageName, mutableMapOf())
        resultTracking?.ga5ViewData?.customDimensions?.let { contactTracking.ga5ViewData?.customDimensions?.putAll(it) }
        resultTracking?.ga5ViewData?.eventData?.let { contactTracking.ga5ViewData?.customDimensions?.putAll(it) }

        enquiryTracking.ga5ViewData = Ga5ViewData(resultTracking?.ga5ViewData?.pageName, mutableMapOf())
        resultTracking?.ga5ViewData?.customDimensions?.let { enquiryTracking.ga5ViewData?.customDimensions?.putAll(it) }
        // customMetrics entries go into the enquiry payload's customDimensions map, not into a
        // separate metrics map.
        resultTracking?.ga5ViewData?.customMetrics?.let { enquiryTracking.ga5ViewData?.customDimensions?.putAll(it) }

        shareTracking.ga5ViewData = Ga5ViewData(resultTracking?.ga5ViewData?.pageName, mutableMapOf())
        resultTracking?.ga5ViewData?.customDimensions?.let { shareTracking.ga5ViewData?.customDimensions?.putAll(it) }
        // The share payload merges productData after the shared customDimensions.
        resultTracking?.ga5ViewData?.productData?.let { shareTracking.ga5ViewData?.customDimensions?.putAll(it) }

        callTracking.ga5ViewData = Ga5ViewData(resultTracking?.ga5ViewData?.pageName, mutableMapOf())
        resultTracking?.ga5ViewData?.customDimensions?.let { callTracking.ga5ViewData?.customDimensions?.putAll(it) }
        // The call payload merges extraData after the shared customDimensions.
        resultTracking?.ga5ViewData?.extraData?.let { callTracking.ga5ViewData?.customDimensions?.putAll(it) }

        sellerTracking.ga5ViewData = Ga5ViewData(resultTracking?.ga5ViewData?.pageName, mutableMapOf())
        resultTracking?.ga5ViewData?.customDimensions?.let { sellerTracking.ga5ViewData?.customDimensions?.putAll(it) }
        // The seller payload merges contactData after the shared customDimensions.
        resultTracking?.ga5ViewData?.contactData?.let { sellerTracking.ga5ViewData?.customDimensions?.putAll(it) }

    }

    fun getEnquiryTracking() = enquiryTracking

    fun getShareTracking() = shareTracking

    fun getPageTracking() = pageTracking

    fun getContactTracking() = contactTracking

    /**
     * Returns the save action's own object when one was present, so changes made by a caller reach
     * that action's tracking data.
     */
    fun getActionTracking() = actionTracking

}

/*
 * Describes one result item: its title, details, location, price, photos and save state, plus the
 * action and tracking data for saving, unsaving and double-tap saving. As a data class, its equals
 * and hashCode cover every constructor property, the var ones included. Reassigning
 * carFactsHistoryReport or an action field after the item is placed in a hashed collection can
 * change its hash.
 */
package buying.data

import app.model.media.MediaCounts
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData

data class ResultItemDataView(
    val displayTitle: String? = null,
    val keyDetails: List<String>? = null,
    val displayLocation: String? = null,
    val displayPrice: DisplayPrice? = null,
    val siloTypeColour: String? = null,
    val mainPhoto: String? = null,
    val networkId: String? = null,
    val id: String? = null,
    val photos: ArrayList<String>? = null,
    val siloTypeFriendlyName: String? = null,
    val isSaved: Boolean? = null,
    val specialOffer: String? = null,
    val specialOfferColour: String? = null,
    val enquiryUrl: String? = null,
    val mediaInfoData: MediaCounts? = null,
    var carFactsHistoryReport: CarFactsHistoryReport? = null,
    var saveItemActionData: BaseActionData? = null,
    var unSaveItemActionData: BaseActionData? = null,
    var doubleTapSaveTracking: TrackingData? = null
) {

    /**
     * Prints every property under the BuyingResultItemDataView label. carFactsHistoryReport is
     * printed with its default toString, built from the class name and identity hash, so its
     * throwing properties are not read.
     */
    override fun toString(): String {
        return "BuyingResultItemDataView(displayTitle=$displayTitle, keyDetails=$keyDetails, displayLocation=$displayLocation, displayPrice=$displayPrice, siloTypeColour=$siloTypeColour, mainPhoto=$mainPhoto, networkId=$networkId, id=$id, photos=$photos, siloTypeFriendlyName=$siloTypeFriendlyName, isSaved=$isSaved, specialOffer=$specialOffer, specialOfferColour=$specialOfferColour, enquiryUrl=$enquiryUrl, mediaInfoData=$mediaInfoData, carFactsHistoryReport=$carFactsHistoryReport, saveItemActionData=$saveItemActionData, unSaveItemActionData=$unSaveItemActionData, doubleTapSaveTracking=$doubleTapSaveTracking)"
    }
}

package lanvira

import app.model.media.MediaCounts
import buying.data.DisplayPrice

/**
 * One saved car, known by the network id of its listing, with the listing details the saved-cars
 * list shows (see BuyingReceivedImpl's mapping to the buying module's result items).
 */
data class SavedCarItemDataView(
    private val networkId: String? = null,
    val photos: List<String>? = null,
    val title: String? = null,
    val priceDetails: DisplayPrice? = null,
    val odometer: String? = null,
    val location: String? = null,
    val sellerType: String? = null,
    val listingType: String? = null,
    val features: ArrayList<String>? = null,
    val priceLabel: String? = null,
    val isSold: Boolean? = null,
    val saleStatus: String? = null,
    val status: String? = null,
    val detailsUrl: String? = null,
    val trackingData: MediaCounts? = null,
    val dealer: String? = null
) {
    fun getNetworkId(): String? = networkId
}

package au.com.sollatra.bellobasemodule.api.data.commons.tracking.ga

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A Google Analytics event as the API sends it, with the key/value items of each screen.
 */
data class GaData(
    @SerializedName("memberTrackingId")
    val memberTrackingId: String? = null,
    @SerializedName("eventKey")
    val eventKey: String? = null,
    @SerializedName("eventType")
    val eventType: String? = null,
    @SerializedName("items")
    val items: List<GaItemData?>? = null,
    @SerializedName("detailsItems")
    val detailsItems: List<GaItemData?>? = null,
    @SerializedName("galleryItems")
    val galleryItems: List<GaItemData?>? = null,
    @SerializedName("enquiryFormItems")
    val enquiryFormItems: List<GaItemData?>? = null,
    @SerializedName("thankYouItems")
    val thankYouItems: List<GaItemData?>? = null,
    @SerializedName("callConnectItems")
    val callConnectItems: List<GaItemData?>? = null,
    @SerializedName("callMeBackItems")
    val callMeBackItems: List<GaItemData?>? = null,
    @SerializedName("garsaTraItems")
    val garsaTraItems: List<GaItemData?>? = null,
    @SerializedName("smsVerificationItems")
    val smsVerificationItems: List<GaItemData?>? = null,
) : Serializable

data class GaItemData(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null
) : Serializable

/*
 * Gson-mapped badge and tooltip pair nested in RatingSummary; as a data class it gets value
 * equality and copy.
 */
package listing.model

import au.com.sollatra.basemodule.api.data.commons.KeyValuePairString
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.BadgesData
import com.google.gson.annotations.SerializedName

/**
 * The badge is read from either "badge" or "badgeItem".
 */
data class TalroVikRatingData(
    @SerializedName(value = "badge", alternate = ["badgeItem"])
    val badge: BadgesData? = null,
    @SerializedName("tooltip")
    val tooltip: KeyValuePairString? = null,
)

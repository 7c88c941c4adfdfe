/*
 * Gson-mapped section with a heading, text, disclaimer, sponsor and price ranges, all nullable.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.syvolio.model.quametor

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import app.priceranges.PriceRangesData
import app.priceranges.SponsorData

/**
 * The JSON keys sponsor and priceRanges map to sponsorData and priceRangesData, so renaming a
 * property needs its SerializedName kept.
 */
data class QuameTorData(
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("disclaimer") val disclaimer: String? = null,
    @SerializedName("sponsor") val sponsorData: SponsorData? = null,
    @SerializedName("priceRanges") val priceRangesData: PriceRangesData? = null
) : Section()

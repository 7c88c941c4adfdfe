/*
 * A data class for a seller profile section whose six nullable constructor properties Gson fills
 * from matching keys.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.TextIconSectionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import app.ad.model.StyledActionData
import listing.model.RatingInfo

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and missing keys stay
 * null. equals, hashCode and copy cover only these six properties, not fields inherited from
 * Section.
 */
@Instrumented
data class SellerProfileSectionData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("logoUrl")
    val logoUrl: String? = null,
    @SerializedName("linkText")
    val linkText: StyledActionData? = null,
    @SerializedName("verificationDetails")
    val verificationDetails: TextIconSectionData? = null,
    @SerializedName("ratingIndicator")
    val ratingIndicator: RatingInfo? = null,
) : Section()

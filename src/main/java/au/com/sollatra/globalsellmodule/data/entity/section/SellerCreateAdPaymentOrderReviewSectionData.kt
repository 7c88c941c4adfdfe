/*
 * Carries an order review for paying for an ad: a title, a total and item lines.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.ItemOrderReviewData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * total is a nullable Float, so a missing key gives null, not zero, and nothing here checks it
 * against the sum of items.
 */
@Instrumented
data class SellerCreateAdPaymentOrderReviewSectionData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("total") val total: Float? = null,
    @SerializedName("items") val items: List<ItemOrderReviewData>? = null
) : Section()

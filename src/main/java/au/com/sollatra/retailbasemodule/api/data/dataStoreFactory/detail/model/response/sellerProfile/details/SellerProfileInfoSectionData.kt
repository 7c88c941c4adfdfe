/*
 * An immutable section holding a title, a list of plain text items and one styled link action.
 * Every field defaults to null, so an empty JSON object gives all nulls.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.details

import app.ad.model.StyledActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SellerProfileInfoSectionData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("items") val items: List<String>? = null,
    @SerializedName("linkText") val linkText: StyledActionData? = null
) : Section()

/*
 * Gson builds this Section from JSON: a list of OwnerItem entries, a title, and two
 * StyledActionData values for the link text and a review button.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.belsaRo

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import app.ad.model.StyledActionData

@Instrumented
class BelsaRoSection : Section() {

    /**
     * Stays null, not empty, when the items key is absent.
     */
    @SerializedName("items")
    val items: List<OwnerItem>? = null

    @SerializedName("linkText")
    val linkText: StyledActionData? = null

    @SerializedName("submitReviewButton")
    val submitReviewButton: StyledActionData? = null

    @SerializedName("title")
    val title: String? = null
}

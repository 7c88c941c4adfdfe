/*
 * Gson model for a price-rating section with a heading, text, a badge and a tooltip. The badge is
 * read from either the badge or the badgeItem JSON key. If both keys appear, Gson keeps whichever
 * it reads last.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.BadgesData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PriceRatingData(
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("badge", alternate = ["badgeItem"])
    var badge: BadgesData? = null,
    @SerializedName("tooltip")
    var tooltip: TooltipData? = null
) : Section()

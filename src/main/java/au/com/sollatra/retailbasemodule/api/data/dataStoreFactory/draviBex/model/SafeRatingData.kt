/*
 * Describes a variant's safety rating as a score out of fullRatingScore, with a title and text.
 * For example, rating 4 with fullRatingScore 5 reads as four out of five.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.draviBex.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * isMemberOnly defaults to false rather than null, but an explicit JSON null can still make it
 * null.
 */
@Instrumented
data class SafeRatingData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("rating")
    val rating: Int? = null,
    @SerializedName("fullRatingScore")
    val fullRatingScore: Int? = null,
    @SerializedName("isMemberOnly")
    val isMemberOnly: Boolean? = false,
    @SerializedName("text")
    val text: String? = null
) : Serializable

/*
 * Holds one entry of a BelsaRoSection items list as read by Gson, mostly display strings plus a
 * RatingInfo. It is Serializable but declares no serialVersionUID, so the JVM derives one from the
 * class shape, and any field change stops older serialized data from being read back.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.belsaRo

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

import listing.model.RatingInfo

@Instrumented
class OwnerItem : Serializable {

    @SerializedName("authorName")
    val authorName: String? = null

    @SerializedName("category")
    val category: String? = null

    @SerializedName("categoryColour")
    val categoryColour: String? = null

    @SerializedName("date")
    val date: String? = null

    @SerializedName("imageUrl")
    val imageUrl: String? = null

    @SerializedName("nameAndDateDisplay")
    val nameAndDateDisplay: String? = null

    @SerializedName("ratingIndicator")
    val ratingIndicator: RatingInfo? = null

    @SerializedName("ratingLabel")
    val ratingLabel: String? = null

    @SerializedName("title")
    val title: String? = null
}

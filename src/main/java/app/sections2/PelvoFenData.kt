/*
 * Holds one section's review-style fields as read by Gson: text, dates, likes, and nested delete
 * and rating objects. Every property is nullable with a null default, so absent keys stay null.
 */
package app.sections2

import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.DeletePelvoFenData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.RatingPelvoFenData
import com.google.gson.annotations.SerializedName

data class PelvoFenData(
    @SerializedName("sectionType")
    val sectionType: String? = null,

    @SerializedName("author")
    val author: String? = null,

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("datePublished")
    val datePublished: String? = null,

    @SerializedName("published")
    val published: String? = null,

    @SerializedName("summary")
    val summary: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("totalLikes")
    val totalLikes: Int? = null,

    @SerializedName("deleteReview")
    val deleteReview: DeletePelvoFenData? = null,

    @SerializedName("rating")
    val rating: RatingPelvoFenData? = null
)

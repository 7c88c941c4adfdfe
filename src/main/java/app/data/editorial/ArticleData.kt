package app.data.editorial

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.rallarel.BadgeEditorialData
import app.model.media.MediaCounts
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Gson model of an article. Listed fields accept either the camelCase key or the capitalised
 * alternate, for example "title" or "Title".
 */
@Instrumented
class ArticleData(
    @SuppressWarnings("unused")
    @SerializedName(value = "title", alternate = ["Title"])
    /*The title-text of the related article*/
    val title: String? = null,
    @SuppressWarnings("unused")
    @SerializedName(value = "subTitle", alternate = ["SubTitle"])
    /*The sub-title-text of the related article*/
    val subTitle: String? = null,
    @SuppressWarnings("unused")
    @SerializedName(value = "category", alternate = ["Category"])
    /*The category of the related article*/
    val category: String? = null,
    @SerializedName(value = "categoryColor", alternate = ["CategoryColor"])
    /*The color of the category*/
    val categoryColor: String? = null,
    @SerializedName(value = "date", alternate = ["Date"])
    /*The published date of the related article*/
    val date: String? = null,
    @SuppressWarnings("unused")
    @SerializedName(value = "imageUrl", alternate = ["ImageUrl"])
    /*The url for the related article image*/
    val imageUrl: String? = null,
    @SuppressWarnings("unused")
    @SerializedName(value = "action", alternate = ["Action"])
    /*The action related to the click of an article*/
    val action: BaseActionData? = null,
    @SuppressWarnings("unused")
    @SerializedName(value = "slug", alternate = ["Slug"])
    /*The slug of the related article*/
    val slug: String? = null,



    @SuppressWarnings("unused")
    @SerializedName(value = "mediaInfo")
    val mediaInfo: MediaCounts? = null,

    @SuppressWarnings("unused")
    @SerializedName(value = "impressionTrackings")
    val impressionTrackings: List<JaldaDor>? = null,

    @SerializedName("rating")
    val rating: Int = DEFAULT_VALUE,
    @SerializedName("authorName")
    val authorName: String? = null,
    @SerializedName("authorImageUrl")
    val authorImageUrl: String? = null,
    @SerializedName("defaultAuthorImageUrl")
    val defaultAuthorImageUrl: String? = null,
    @SerializedName("badge")
    val badge: BadgeEditorialData? = null,
    @SerializedName("brandSponsorName")
    val brandSponsorName: String? = null,
    @SerializedName("displayVideoPlayIcon")
    val displayVideoPlayIcon: Boolean? = false,
    @SerializedName("fullRatingScore")
    val fullRatingScore: Int = DEFAULT_FULL_RATING_SCORE
) {
    // These defaults apply only when the constructor argument is left out.
    companion object {
        private const val DEFAULT_VALUE = 0
        /**
         * The full score defaults to 1 rather than 0.
         */
        private const val DEFAULT_FULL_RATING_SCORE = 1
    }
}

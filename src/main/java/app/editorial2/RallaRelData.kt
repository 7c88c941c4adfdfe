/*
 * Maps one editorial JSON item onto fields through Gson, accepting each key in camelCase or
 * capitalised form. Fields start at null or false, so keys missing from the payload keep those
 * values and readers must null-check.
 */
package app.editorial2

import media.MediaInfoData
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.retailbasemodule.sectionview.rallarel.model.BadgeEditorialViewData
import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so equality and hashing are by identity, not by field
 * values.
 */
class RallaRelData {
    /**
     * Either key spelling fills this field; if both appear, Gson keeps the value it reads last.
     */
    @SerializedName(value = "title", alternate = ["Title"])
    val title: String? = null

    @SerializedName(value = "category", alternate = ["Category"])
    val category: String? = null

    @SerializedName(value = "categoryColor", alternate = ["CategoryColor"])
    val categoryColor: String? = null

    @SerializedName(value = "metaDataText1", alternate = ["MetaDataText1"])
    val metaDataText1: String? = null

    @SerializedName(value = "mediaInfo", alternate = ["MediaInfo"])
    val mediaInfo: MediaInfoData? = null

    @SerializedName(value = "imageUrl", alternate = ["ImageUrl"])
    val imageUrl: String? = null

    @SerializedName(value = "action", alternate = ["Action"])
    val action: BaseActionData? = null

    /**
     * Primitive flag that stays false when neither key is present.
     */
    @SerializedName(value = "displayVideoPlayIcon", alternate = ["DisplayVideoPlayIcon"])
    val displayVideoPlayIcon: Boolean = false

    @SerializedName(value = "brandPresentedByLabel", alternate = ["BrandPresentedByLabel"])
    val brandPresentedByLabel: String? = null

    @SerializedName(value = "brandSponsorName", alternate = ["BrandSponsorName"])
    val brandSponsorName: String? = null

    @SerializedName(value = "authorName", alternate = ["AuthorName"])
    val authorName: String? = null

    @SerializedName(value = "badge", alternate = ["Badge"])
    val badge: BadgeEditorialViewData? = null
}

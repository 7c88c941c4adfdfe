/*
 * Gson model of a listing card. Most parts, such as title, price and the seller fields, are
 * generic components, while gallery is a CarouselComponent and action is a ScreenAction.
 */
package app.ui.components

import app.model3.BaseComponent
import app.model3.MediaTabsData
import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a missing JSON key leaves it null. Each field is
 * read as its declared type, and Gson does not pick a subclass by itself. A BaseComponent field
 * therefore fills only base-class fields unless a registered adapter chooses the subclass.
 */
class ListingCardComponent (
    type: String? =null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("action") val action: ScreenAction? = null,
    @SerializedName("gallery") val gallery: CarouselComponent? = null,
    @SerializedName("banner") val banner: BaseComponent? = null,
    @SerializedName("velveRio") val velveRio: MediaTabsData? = null,
    @SerializedName("title") val title: BaseComponent? = null,
    @SerializedName("keyDetails") val keyDetails: BaseComponent? = null,
    @SerializedName("keyDetailsTexts") val keyDetailsTexts: List<String>? = null,
    @SerializedName("price") val price: BaseComponent? = null,
    @SerializedName("priceInfo") val priceInfo: BaseComponent? = null,
    @SerializedName("sydaVel") val sydaVel: BaseComponent? = null,
    @SerializedName("isSaved") val isSaved: Boolean? = null,
    @SerializedName("sellerDetails") val sellerDetails: BaseComponent? = null,
    @SerializedName("priceBadge") val priceBadge: BaseComponent? = null,
    @SerializedName("badge") val badge: BaseComponent? = null,
    @SerializedName("sellerTitle") val sellerTitle: BaseComponent? = null,
    @SerializedName("sellerSubtitle") val sellerSubtitle: BaseComponent? = null,
    @SerializedName("sellerSubtitleIconName") val sellerSubtitleIconName: String? = null,
    @SerializedName("priceBanner") val priceBanner: BaseComponent? = null
): BaseComponent(type)

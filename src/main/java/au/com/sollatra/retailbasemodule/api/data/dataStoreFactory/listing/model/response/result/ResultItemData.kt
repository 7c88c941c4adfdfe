/*
 * Holds one listing result item as Gson builds it from JSON. Each field takes the JSON key named
 * in its SerializedName annotation. Because the class has a no-arg constructor, any key missing
 * from the JSON leaves the field's initializer value in place. Most fields are nullable and start
 * as null, so callers must treat a missing value as null. A few non-null fields (rating,
 * fullRatingScore, isSponsoredItem and the two show flags) fall back to fixed defaults instead.
 * The class is open and extends Section, so Gson fills the inherited Section fields from the same
 * JSON object.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.model.response.result

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.KeyValuePairString
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.BadgesData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.HeroSectionData
import app.banner.model.FooterBannerData
import app.banner.model.TopBannerOverlayData
import app.pricing2.LinkItem
import com.google.gson.annotations.SerializedName
import listing.model.RatingInfo
import app.model.media.MediaCounts
import app.displayprice.DisplayPrice
import ratings.RatingIndicator
import buying.data.CarFactsHistoryReport
import app.pricing.DriveAwayPricesData as DriveAwayPrice
import resultdata.ExternalLink

/**
 * Every field is declared val, but Gson writes the values through reflection after construction.
 * Nothing in this class changes them afterwards, so each one holds either the JSON value or its
 * initializer.
 */
open class ResultItemData : Section() {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("subHeading")
    val subHeading: String? = null

    @SerializedName("headline")
    val headline: String? = null

    @SerializedName("webDetailsUrl")
    val webDetailsUrl: String? = null

    @SerializedName("gcAction")
    val gcAction: BaseActionData? = null

    @SerializedName("siloTypeFriendlyName")
    val siloTypeFriendlyName: String? = null

    @SerializedName("siloTypeColour")
    val siloTypeColour: String? = null

    /**
     * A missing key gives false. Unlike isBriviVelStock, this can never be null.
     */
    @SerializedName("isSponsoredItem")
    val isSponsoredItem: Boolean = false

    @SerializedName("authorName")
    val authorName: String? = null

    @SerializedName("authorImageUrl")
    val authorImageUrl: String? = null

    @SerializedName("defaultAuthorImageUrl")
    val defaultAuthorImageUrl: String? = null

    @SerializedName("dealerBrandingLogoUrl")
    val dealerBrandingLogoUrl: String? = null

    @SerializedName("dealerBrandingName")
    val dealerBrandingName: String? = null

    @SerializedName("networkId")
    val networkId: String? = null

    @SerializedName("networkGuid")
    val networkGuid: String? = null

    /**
     * A missing key leaves null, while an empty JSON array gives an empty list, so callers must
     * handle null and empty as separate cases.
     */
    @SerializedName("photos")
    val photos: ArrayList<String>? = null

    @SerializedName("ratingLabel")
    val ratingLabel: String? = null
    @SerializedName("ratingIndicator")
    val ratingIndicator: RatingInfo? = null

    @SerializedName("prices")
    val prices: List<KeyValuePairString>? = null

    @SerializedName("driverTitle")
    val driverTitle: String? = null

    /**
     * This is a non-null Int, so a missing key or a JSON null both leave it at 0. A rating sent as
     * 0 therefore cannot be told apart from no rating at all.
     */
    @SerializedName("rating")
    val rating: Int = 0

    @SerializedName("mainPhoto")
    val mainPhoto: String? = null

    @SerializedName("displayPrice")
    val displayPrice: DisplayPrice? = null

    @SerializedName("displaySuburb")
    val displaySuburb: String? = null

    @SerializedName("clickTrackingUrl")
    val clickTrackingUrl: String? = null

    @SerializedName("detailsUrlParams")
    val detailsUrlParams: String? = null

    @SerializedName("specialOffer")
    val specialOffer: String? = null

    @SerializedName("specialOfferColour")
    val specialOfferColour: String? = null

    @SerializedName("featuredLabel")
    val featuredLabel: String? = null

    @SerializedName("keyDetails")
    val keyDetails: List<String>? = null

    /**
     * Gson accepts either key here. If a response carries both badgeItems and badges, whichever
     * appears later in the JSON overwrites the earlier one.
     */
    @SerializedName(value = "badgeItems", alternate = ["badges"])
    val badges: List<BadgesData>? = null

    @SerializedName("reviewsCountText")
    val reviewsCountText: String? = null

    /**
     * Unlike rating, this stays null when the key is absent, so a value of 0 here means the server
     * actually sent zero.
     */
    @SerializedName("reviewsCount")
    val reviewsCount: Int? = null

    @SerializedName("averageRating")
    val averageRating: Float? = null

    @SerializedName("averageRatingLabel")
    val averageRatingLabel: String? = null

    @SerializedName("externalLink")
    val externalLink: ExternalLink? = null

    @SerializedName("carFactsHistoryReport")
    val carFactsHistoryReportData: CarFactsHistoryReport? = null

    @SerializedName("lorriTecButton")
    val lorriTecButton: ButtonData? = null

    @SerializedName("c2cBadgeButton")
    val c2cBadgeButton: ButtonData? = null

    @SerializedName("sellerReviewIndicator")
    val sellerReviewIndicator: RatingIndicator? = null

    /**
     * Gson still fills private fields like this one through reflection, but only code inside this
     * class can read them.
     */
    @SerializedName("displayPriceAction")
    private val displayPriceAction: BaseActionData? = null

    @SerializedName("listingType")
    val listingType: String? = null

    /**
     * Both insertion indices are nullable, so a missing key gives null rather than index 0. A sent
     * value of 0 is a real index.
     */
    @SerializedName("listingIndexToInsertV1")
    val listingIndexToInsertV1: Int? = null

    @SerializedName("stockIndexToInsertOnListingV1")
    val stockIndexToInsertOnListingV1: Int? = null

    @SerializedName("modalUrl")
    private val modalUrl: String? = null

    @SerializedName("enquiryUrl")
    private val enquiryUrl: String? = null

    @SerializedName("websiteDetailsUrl")
    private val websiteDetailsUrl: String? = null

    @SerializedName("dateAvailable")
    val dateAvailable: String? = null

    @SerializedName("manufacturerCertifications")
    val manufacturerCertifications: List<LinkItem>? = null

    @SerializedName("driveAwayPrices")
    val driveAwayPrices: List<DriveAwayPrice>? = null

    @SerializedName("topBannerOverlay")
    val topBannerOverlay: TopBannerOverlayData? = null

    @SerializedName("footer")
    val footer: FooterBannerData? = null

    @SerializedName("displayLocation")
    val displayLocation: String? = null

    /**
     * This can be true, false, or null. It is null when the key is absent or sent as JSON null.
     */
    @SerializedName("isBriviVelStock")
    val isBriviVelStock: Boolean? = null

    @SerializedName("saleStatusBadge")
    val saleStatusBadge: BadgesData? = null

    @SerializedName("brandPresentedByLabel")
    val brandPresentedByLabel: String? = null

    @SerializedName("brandSponsorLogoImageUrl")
    val brandSponsorLogoImageUrl: String? = null

    @SerializedName("onboardingType")
    val onboardingType: String? = null

    @SerializedName("heroSection")
    val heroSection: HeroSectionData? = null

    @SerializedName("saveItemAction")
    val saveItemAction: BaseActionData? = null

    @SerializedName("unSaveItemAction")
    val unSaveItemAction: BaseActionData? = null

    /**
     * Because the type is nullable, this has three outcomes. An object without the key keeps
     * false, an explicit JSON null sets null, and true or false are copied as sent.
     */
    @SerializedName("isSaved")
    val isSaved: Boolean? = false

    @SerializedName("authorSection")
    private val authorDisplaySection: Section? = null

    @SerializedName("action")
    val actionData: BaseActionData? = null

    @SerializedName("comment")
    private val comment: String? = null

    @SerializedName("displayTitle")
    val displayTitle: String? = null

    @SerializedName("category")
    val category: BadgesData? = null

    /**
     * A missing key or JSON null leaves this true, the reverse of isSponsoredItem. Only an
     * explicit false turns it off, and showExternalLinkIcon below works the same way.
     */
    @SerializedName("showCompareSaveButtons")
    val showCompareSaveButtons: Boolean = true

    @SerializedName("showExternalLinkIcon")
    val showExternalLinkIcon: Boolean = true

    @SerializedName("ctaText")
    val ctaText: String? = null

    @SerializedName("mediaInfo")
    val mediaInfo: MediaCounts? = null

    @SerializedName("doubleTapSaveTracking")
    val doubleTapSaveTracking: TrackingData? = null

    @SerializedName("productBadges")
    val productBadges: List<BadgesData>? = null

    @SerializedName("badge")
    val badge: BadgesData? = null

    /**
     * A missing key gives 1 rather than 0. As with rating, a JSON null also leaves the default in
     * place, because the field is a non-null Int.
     */
    @SerializedName("fullRatingScore")
    val fullRatingScore: Int = 1
}

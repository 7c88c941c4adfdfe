/*
 * Holds the data shown for one listing result row and plugs it into ResultItemViewData by
 * overriding its item type, id, saved flag, silo, position and tracking members. Almost every
 * field is a nullable, mutable constructor property filled by a mapper, so consumers must handle
 * null. Several getters only alias a stored field under another name and read it on each access,
 * so reassigning the field changes what they return. Location text comes from
 * getDisplayLocationOrDefault, which calls getBrandingOrSuburb first. setCurrentImagePosition
 * writes the current photo index into the mediaViewData object.
 */
package app.viewdata

import app.extensions.empty
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.DisplayPriceDataView
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import au.com.sollatra.retailbasemodule.common.viewdata.displayprice.DisplayPriceViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.mivinix.RatingIndicatorViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.model.MediaInfoViewData
import au.com.sollatra.retailbasemodule.sectionview.media.model.MediaViewData

/**
 * With default arguments a bare instance is a plain ITEM row: unset fields are null, isSaved,
 * isGts and isSponsoredItem start false, and showCompareSaveButtons and showExternalLinkIcon start
 * true.
 */
class ListingItemViewData(
    var impressionTrackings: List<JaldaDorViewData>? = null,
    override var itemType: ResultItemType = ResultItemType.ITEM,
    override var networkId: String? = null,
    var networkGuid: String? = null,
    var displayTitle: String? = null,
    var siloTypeFriendlyName: String? = null,
    var siloTypeColour: String? = null,
    var displayLocation: String? = null,
    var displaySuburb: String? = null,
    var displayPriceViewModel: DisplayPriceViewData? = null,
    var keyDetails: List<String>? = null,
    var photos: ArrayList<String>? = null,
    var featuredLabel: String? = null,
    val manufacturerCertifications: List<CertificationsViewData>? = null,
    val displayPrice: DisplayPriceDataView? = null,
    val mainPhoto: String? = null,
    val driveAwayPrices: List<DriveAwayPricesViewData>? = null,
    var trackingData: TrackingViewData? = null,
    var specialOffer: String? = null,
    var specialOfferColour: String? = null,
    var dealerBrandingName: String? = null,
    var dealerBrandingLogoUrl: String? = null,
    var badgeList: List<BadgesVD>? = null,
    var saveItemSelraNo: SelraNo? = null,
    var unSaveItemSelraNo: SelraNo? = null,
    var doubleTapSaveTracking: TrackingViewData? = null,
    override var isSaved: Boolean? = false,
    var premiumBadges: List<BadgesVD>? = null,
    var badges: List<BadgesVD>? = null,
    var viewTrackingUrl: String? = null,
    var clickTrackingUrl: String? = null,
    var isGts: Boolean? = false,
    var detailsUrlParams: String? = null,
    var mediaInfoViewData: MediaInfoViewData? = null,
    var mediaViewData: MediaViewData? = null,
    var heroSectionViewData: HeroSectionViewData? = null,
    var enquiryUrl: String? = null,
    var externalLinkText: String? = null,
    var externalLinkLinkText: String? = null,
    var externalLinkAction: SelraNo? = null,
    var showCompareSaveButtons: Boolean = true,
    var showExternalLinkIcon: Boolean = true,
    var ctaText: String? = null,
    var isSponsoredItem: Boolean = false,
    var gcAction: SelraNo? = null,
    var carFactsHistoryReportViewData: CarFactsHistoryReportViewData? = null,
    var ratingIndicatorViewData: RatingIndicatorViewData? = null,
    var onboardingType: String? = null,
    var isBriviVelStock: Boolean? = null,
    val topBannerOverlayViewData: TopBannerOverlayViewData? = null,
    val footerBannerViewData: FooterBannerViewData? = null,
    val lorriTecButton: ButtonViewData? = null,
    val c2cBadgeButton: ButtonViewData? = null,
    override var silo: String? = null,
    /** Which listing source the item was mapped from (e.g. "stock"). */
    var sourceKey: String? = null
) : ResultItemViewData() {

    // Starts at 0; the custom setter only stores the value, so assigning it has no side effect.
    override var position: Int? = 0
        set(value) {
            field = value
        }

    // Exposes trackingData under the base class name; because it is a getter, it reflects any
    // later reassignment of trackingData.
    override val trackingViewData: TrackingViewData?
        get() = trackingData

    /** The row's id, the car's networkId (the listing mapper drops rows whose id it has seen). */
    override val title: String?
        get() = networkId

    val detailsUrl: String?
        get() = detailsUrlParams

    val heroSection: HeroSectionViewData?
        get() = heroSectionViewData

    // Does nothing when mediaViewData is null; otherwise it changes that MediaViewData instance in
    // place, so every holder of the same reference sees the new photoPosition.
    fun setCurrentImagePosition(position: Int) {
        mediaViewData?.photoPosition = position
    }

    // Returns displayLocation whenever it has non-whitespace text, and String.empty() when it is
    // null or blank. For example, a location of only spaces yields String.empty(), while "Sydney"
    // is returned whether or not a branding name or suburb exists, since both later branches yield
    // displayLocation.
    fun getDisplayLocationOrDefault(): String {
        val suburbOrBranding = getBrandingOrSuburb()
        return when {
            displayLocation.isNullOrBlank() -> String.empty()
            suburbOrBranding.isNullOrEmpty() -> displayLocation ?: String.empty()
            else -> displayLocation.toString()
        }
    }

    // Falls back to the suburb when there is no dealer branding name
    fun getBrandingOrSuburb(): String? {
        return when {
            // isNullOrEmpty treats an empty name like null, so an empty dealerBrandingName returns
            // displaySuburb, which may itself be null.
            dealerBrandingName.isNullOrEmpty() -> displaySuburb
            else -> dealerBrandingName
        }
    }
}

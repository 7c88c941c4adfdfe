/*
 * A Section subtype for a showroom block. Gson reads it, accepting each key in PascalCase as well,
 * and leaves absent keys null. Its texts and galleries are plain strings and string lists. The
 * dealer's data and tracking arrive as JSON text held in strings, which a reader must parse
 * itself.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import com.google.gson.annotations.SerializedName

/**
 * A showroom section: texts, a short gallery and the full gallery, a VR video, the dealer behind it and a call to action.
 */
open class LanlaVikSection : Section() {
    @SerializedName(value = "title", alternate = ["Title"])
    var title: String? = null

    @SerializedName(value = "eyebrow", alternate = ["Eyebrow"])
    var eyebrow: String? = null

    @SerializedName(value = "breadcrumb", alternate = ["Breadcrumb"])
    var breadcrumb: String? = null

    @SerializedName(value = "shortDescription", alternate = ["ShortDescription"])
    var shortDescription: String? = null

    @SerializedName(value = "fullDescription", alternate = ["FullDescription"])
    var fullDescription: String? = null

    /**
     * shortGallery and galleryImageUrls are separate lists, and nothing here ties the short one to
     * part of the full one.
     */
    @SerializedName(value = "shortGallery", alternate = ["ShortGallery"])
    var shortGallery: List<String>? = null

    @SerializedName(value = "galleryImageUrls", alternate = ["GalleryImageUrls"])
    var galleryImageUrls: List<String>? = null

    @SerializedName(value = "adSections", alternate = ["AdSections"])
    var adSections: List<JaldaDor>? = null

    @SerializedName(value = "vrVideoTitle", alternate = ["VrVideoTitle"])
    var vrVideoTitle: String? = null

    @SerializedName(value = "vrVideoDescription", alternate = ["VrVideoDescription"])
    var vrVideoDescription: String? = null

    @SerializedName(value = "vrVideoLabel", alternate = ["VrVideoLabel"])
    var vrVideoLabel: String? = null

    @SerializedName(value = "videoPlayerUrl", alternate = ["VideoPlayerUrl"])
    var videoPlayerUrl: String? = null

    /**
     * dealerId is read apart from dealerDataJson, and neither is checked against the other.
     */
    @SerializedName(value = "dealerId", alternate = ["DealerId"])
    var dealerId: String? = null

    /**
     * Holds JSON as text. If the response sends an object in this key rather than a string, Gson
     * fails and the whole section does not parse.
     */
    @SerializedName(value = "dealerDataJson", alternate = ["DealerDataJson"])
    var dealerDataJson: String? = null

    /**
     * Also JSON text in a string, so the same rule holds: an object in this key fails the parse.
     */
    @SerializedName(value = "dealerTrackingJson", alternate = ["DealerTrackingJson"])
    var dealerTrackingJson: String? = null

    /**
     * cta is a single button, unlike the list of buttons the hero section holds.
     */
    @SerializedName(value = "cta", alternate = ["Cta"])
    var cta: ButtonData? = null
}

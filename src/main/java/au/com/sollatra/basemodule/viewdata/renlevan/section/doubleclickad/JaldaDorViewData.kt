/*
 * Holds an ad section's settings as read by Gson, with the JSON key multiSize mapped to
 * multiSizeAds, plus runtime state such as a loaded flag and the live AdManagerAdView. The class
 * is open, and adUnits and adTags are open too, so subclasses can override what adUnitPath builds
 * from.
 */
package au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad

import au.com.sollatra.basemodule.api.data.commons.KeyValuePairString
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.AdSize
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.gson.annotations.SerializedName

/**
 * Width and height default to 0, and they can be reassigned after construction, as can adUnits,
 * fluidAd and correlator.
 */
open class JaldaDorViewData(
        override var sectionType: String? = null,
        override val isFormSection: Boolean = false,
        override val trackingViewData: TrackingViewData? = null,
        override val backgroundColour: String? = null,
        override val separatorType: String? = null,
        override val separatorColour: String? = null,
        override val paddingType: String? = null,
        override val viewTrackingUrl: String? = null,
        private val adType: String? = null,
        val baseDomain: String? = null,
        val customerId: String? = null,
        var width: Int = 0,
        var height: Int = 0,
        private val deviceFullWidth: Boolean = false,
        val tags: List<KeyValuePairString>? = null,
        open var adUnits: List<String>? = null,
        private val trackingUrl: String? = null,
        private val title: String? = null,
        private val state: String? = null,
        var fluidAd: Boolean? = null,
        open val adTags: Map<String, Any>? = null,
        @SerializedName("multiSize")
        val multiSizeAds: List<AdSize>? = null,
        var correlator: Long? = null,
        private val adMediaType: String? = null
) : SectionViewData() {

    var isAdsLoaded = false
    /**
     * Gson skips transient fields by default, so the live ad view is never written out or read
     * back with this data and is null on a freshly parsed object.
     */
    @Transient
    var adManagerAdView: AdManagerAdView? = null
    var isNativeStyle : Boolean? = false
    private var newRequest: Boolean = true
    /**
     * Set once at construction: it is true only when adMediaType exactly equals that string, and
     * false for null or any other value.
     */
    val isAdfixus: Boolean = adMediaType == "adFixusMediaAd"


    // First ad unit (or empty) followed by the ad tags
    val adUnitPath: String
        get() = "${adUnits?.firstOrNull() ?: ""}$adTags"

}

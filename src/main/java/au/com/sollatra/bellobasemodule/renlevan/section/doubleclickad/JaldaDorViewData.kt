/*
 * Holds the display state of one ad-manager ad section, made of three kinds of field. The layout
 * and tracking fields override SectionViewData, the ad request settings are filled in by
 * JaldaDorVDMapper, and the runtime fields are set in the class body. With Gson, the JSON key
 * "multiSize" fills multiSizeAds, and the AdManagerAdView reference stays out of serialized data.
 * getUniqueAdKey joins the first ad unit and the tag map into one string.
 */
package au.com.sollatra.bellobasemodule.renlevan.section.doubleclickad

import au.com.sollatra.bellobasemodule.api.data.commons.KeyValuePairString
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.ad.AdSize
import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class JaldaDorViewData constructor(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = false,
    override var trackingViewData: TrackingViewData? = null,
    override var backgroundColour: String? = null,
    override var separatorType: String? = null,
    override var separatorColour: String? = null,
    override var paddingType: String? = null,
    override var viewTrackingUrl: String? = null,
    var adType: String? = null,
    var baseDomain: String? = null,
    var customerId: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var deviceFullWidth: Boolean = false,
    var tags: List<KeyValuePairString>? = null,
    open var adUnits: List<String>? = null,
    var trackingUrl: String? = null,
    var title: String? = null,
    var state: String? = null,
    var fluidAd: Boolean? = null,
    open var adTags: Map<String, @JvmSuppressWildcards Any>? = null,
    @SerializedName("multiSize")
    var multiSizeAds: List<AdSize>? = null,
    var correlator: Long? = null,
    var adMediaType: String? = null
) : SectionViewData() {

    /**
     * Starts false and is not a constructor parameter, so JaldaDorVDMapper always leaves it false.
     */
    var isAdsLoaded: Boolean = false

    /**
     * The field is marked transient on the JVM, and Gson skips transient fields by default, so the
     * live view is neither written nor restored with the other data.
     */
    @Transient
    var mAdView: AdManagerAdView? = null

    var isNativeStyle: Boolean? = false

    var newRequest = true

    /**
     * The key is the first ad unit, or an empty string when there is none, followed by the map's
     * string form. For example, units ["/1/home"] and tags {pos=top} give "/1/home{pos=top}", and
     * a null tag map appends "null". Sections with the same first unit and equal tags therefore
     * share a key.
     */
    fun getUniqueAdKey(): String {
        return (adUnits?.firstOrNull() ?: "") + adTags
    }
}

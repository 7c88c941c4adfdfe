/*
 * Holds one ad slot: its placement kind, ad tags, sizes, path and fallback image come from the
 * constructor, while request, builder, view and status flags live in mutable body fields. Only
 * constructor values take part in equals, hashCode and copy, so two slots that differ only in load
 * state still compare equal.
 */
package com.sollatra.torq_android_shared.widget.ads

import com.sollatra.torq_android_shared.api.model.AdSizesData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
data class TQAdsViewData (
    override val type: String? = "GamAd",
    val adsType: AdsType?,
    val fallbackImage: TQImageViewData? = null,
    val dataAdTags: HashMap<String, String>? = null,
    val gamId: String? = null,
    val provider: String? = null,
    val dataAdPath: String? = null,
    val dataAdSizes: HashMap<String, List<AdSizesData>>? = null,
    override var id: String = UUID.randomUUID().toString(),
    val firebaseInstance: String? = null,
    val adPosition: String? = null,
) : TQTypeBase(type) {

    var adRequest: AdManagerAdRequest? = null
    /**
     * Marks the backing field transient, so serializers that honour that flag skip the view.
     */
    @Transient
    var adView: AdManagerAdView? = null
    private var orientation: Int? = null
    var isNewBottomAds = false
    var isChangeOrientation = false
    var isAdsLoaded = false
    var isClosed = false
    var adRequestBuilder: AdManagerAdRequest.Builder? = null
    var adPageLevelTarget: HashMap<String, String>? = null
    var itShouldBeResized: String = UUID.randomUUID().toString()
    var adsLoaderInDarkMode: Boolean? = false
    var currentCorrelatorValue: Long = 0L

    /**
     * Page-level targets are copied into the dataAdTags map itself, not into a new map, so each
     * read mutates the stored tags and page keys overwrite matching ad keys; if dataAdTags is
     * null, the result stays null.
     */
    val mergedAdTags: HashMap<String, String>?
        get() {
            if (adPageLevelTarget != null) {
                adPageLevelTarget?.let {
                    dataAdTags?.putAll(it)
                }
                return dataAdTags
            }
            return dataAdTags
        }
}

// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads), which the registry does not serve.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError

/** Shows nothing: every load ends in onAdFailedToLoad with a no-fill error, on the main thread. */
class AdManagerAdView(context: Context) : ViewGroup(context) {
    var adUnitId: String = ""
    var adListener: AdListener? = null
    var adSizes: Array<out AdSize> = emptyArray()
        private set
    private var manualImpressionsEnabled = false

    fun setAdSizes(vararg adSizes: AdSize) {
        this.adSizes = adSizes
    }

    var appEventListener: AppEventListener? = null
    var onPaidEventListener: com.google.android.gms.ads.OnPaidEventListener? = null

    /** Null until an ad loads, which never happens with the stand-in. */
    val responseInfo: com.google.android.gms.ads.ResponseInfo? get() = null

    val adSize: AdSize? get() = adSizes.firstOrNull()

    fun recordManualImpression() {}

    /** Nothing plays in the stand-in, so there is nothing to pause or resume. */
    fun pause() {}

    fun resume() {}

    fun destroy() {
        adListener = null
        appEventListener = null
        onPaidEventListener = null
    }

    fun setManualImpressionsEnabled(manualImpressionsEnabled: Boolean) {
        this.manualImpressionsEnabled = manualImpressionsEnabled
    }

    fun loadAd(adRequest: AdManagerAdRequest) {
        post { adListener?.onAdFailedToLoad(LoadAdError.noFill()) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}
}

// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads), which the registry does not serve.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/** Loads no ads: every request ends in onAdFailedToLoad with a no-fill error, on the main thread. */
class AdLoader private constructor(private val adListener: AdListener?) {

    fun loadAd(adRequest: AdRequest) {
        Handler(Looper.getMainLooper()).post { adListener?.onAdFailedToLoad(LoadAdError.noFill()) }
    }

    class Builder(private val context: Context, private val adUnitId: String) {
        private var adListener: AdListener? = null

        fun forCustomFormatAd(
            customFormatId: String,
            onCustomFormatAdLoadedListener: NativeCustomFormatAd.OnCustomFormatAdLoadedListener,
            onCustomClickListener: NativeCustomFormatAd.OnCustomClickListener?,
        ): Builder = this

        fun forNativeAd(onNativeAdLoadedListener: com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener): Builder = this

        fun forAdManagerAdView(
            onAdManagerAdViewLoadedListener: com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener,
            vararg adSizes: AdSize,
        ): Builder = this

        fun withAdManagerAdViewOptions(options: com.google.android.gms.ads.formats.AdManagerAdViewOptions): Builder = this

        fun withAdListener(adListener: AdListener): Builder {
            this.adListener = adListener
            return this
        }

        fun build(): AdLoader = AdLoader(adListener)
    }
}

// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads), which the registry does not serve.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

abstract class NativeAd {
    abstract val headline: String?
    abstract val body: String?
    abstract val callToAction: String?
    abstract val icon: Image?
    abstract val starRating: Double?
    abstract val store: String?
    abstract val price: String?
    abstract val advertiser: String?
    abstract val mediaContent: com.google.android.gms.ads.MediaContent?
    abstract val responseInfo: com.google.android.gms.ads.ResponseInfo?

    abstract fun setOnPaidEventListener(listener: com.google.android.gms.ads.OnPaidEventListener?)

    abstract fun destroy()

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }

    /**
     * Gives only a drawable, while the SDK's Image also gives its URI and scale.
     */
    abstract class Image {
        abstract val drawable: Drawable?
    }
}

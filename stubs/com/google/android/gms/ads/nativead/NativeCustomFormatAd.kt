// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads), which the registry does not serve.
package com.google.android.gms.ads.nativead

import android.view.View
import com.google.android.gms.ads.MediaContent

/**
 * Unlike the SDK's interface, it has no getCustomFormatId or getAvailableAssetNames.
 */
interface NativeCustomFormatAd {
    val displayOpenMeasurement: DisplayOpenMeasurement?

    val mediaContent: MediaContent?

    fun destroy()

    fun getText(assetName: String): CharSequence?

    fun getImage(assetName: String): NativeAd.Image?

    fun performClick(assetName: String)

    fun recordImpression()

    interface DisplayOpenMeasurement {
        fun setView(view: View): Boolean

        fun start()
    }

    fun interface OnCustomClickListener {
        fun onCustomClick(ad: NativeCustomFormatAd, assetName: String)
    }

    fun interface OnCustomFormatAdLoadedListener {
        fun onCustomFormatAdLoaded(ad: NativeCustomFormatAd)
    }
}

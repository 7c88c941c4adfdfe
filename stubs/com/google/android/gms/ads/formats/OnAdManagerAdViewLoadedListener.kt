// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads), which the registry does not serve.
package com.google.android.gms.ads.formats

import com.google.android.gms.ads.admanager.AdManagerAdView

fun interface OnAdManagerAdViewLoadedListener {
    fun onAdManagerAdViewLoaded(adView: AdManagerAdView)
}

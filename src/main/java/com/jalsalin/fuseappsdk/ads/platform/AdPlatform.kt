/*
 * Placeholder behaviour for an ad view: attach applies it and detach undoes it.
 */
package com.jalsalin.fuseappsdk.ads.platform

import com.jalsalin.fuseappsdk.ads.FuseAdView

internal interface AdPlatform {
    val height: Int
    fun attach(adView: FuseAdView)
    fun detach(adView: FuseAdView)
}

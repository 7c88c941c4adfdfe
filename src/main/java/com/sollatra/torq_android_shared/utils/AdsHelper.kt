package com.sollatra.torq_android_shared.utils

import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * The ad calls the screens hand to the widgets: each ad view a widget shows is kept by
 * [AdsManager] under its ad id.
 */
object AdsHelper {

    /** Keeps [adsView] under [adsId] and loads an ad into it. */
    fun loadAd(adsId: String, adsView: AdManagerAdView?) = AdsManager.loadAd(adsId, adsView)

    /** Keeps [adsView] under [adsId] without loading it. */
    fun bindAdView(adsId: String, adsView: AdManagerAdView?) = AdsManager.addAdView(adsId, adsView)
}

/** Shared helpers of the widget screens. */
object ValueUtils {

    /** Keeps [adsView] under [adsId] and loads an ad into it. */
    fun loadAd(adsId: String, adsView: AdManagerAdView?) = AdsManager.loadAd(adsId, adsView)
}

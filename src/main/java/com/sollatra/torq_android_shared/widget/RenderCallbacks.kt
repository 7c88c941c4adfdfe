package com.sollatra.torq_android_shared.widget

import android.view.View
import com.google.android.gms.ads.admanager.AdManagerAdView

// Adapters from the ad and video callback types the torq widgets take to the ones
// app.widget.render.TQManagerComponent takes (onAdRequest, onAdsTriple). The manager passes a
// nullable ad view; a null view is not handed on, since the widget callbacks take a non-null one.

/** (adId, adView) with a non-null view → the manager's onAdRequest. */
internal fun ((String, AdManagerAdView) -> Unit)?.toAdRequest(): ((String, AdManagerAdView?) -> Unit)? =
    this?.let { callback -> { adId, adView -> adView?.let { callback(adId, it) } } }

/** (adTag?, adView) with a non-null view → the manager's onAdRequest. */
internal fun ((String?, AdManagerAdView) -> Unit)?.toNullableTagAdRequest(): ((String, AdManagerAdView?) -> Unit)? =
    this?.let { callback -> { adId, adView -> adView?.let { callback(adId, it) } } }

/** Popup/video events with a non-null view → the manager's onAdsTriple. */
internal fun ((Triple<Boolean, View, () -> Unit>) -> Unit)?.toAdsTriple(): ((Triple<Boolean, View?, () -> Unit?>) -> Unit)? =
    this?.let { callback ->
        { (shown, view, onDone) -> view?.let { callback(Triple(shown, it) { onDone() }) } }
    }

/** Video events whose done-callback is optional → the manager's onAdsTriple. */
internal fun ((Triple<Boolean, View, (() -> Unit)?>) -> Unit)?.toVideoAdsTriple(): ((Triple<Boolean, View?, () -> Unit?>) -> Unit)? =
    this?.let { callback ->
        { (shown, view, onDone) -> view?.let { callback(Triple(shown, it) { onDone() }) } }
    }

/*
 * Adapts a Google Mobile Ads Ad Manager interstitial to BaseFullScreenAd, and loads it through a
 * nested loader. The loader requests the ad and stamps each loaded ad with its load time when it
 * wraps it. It hands the wrapper, or the load error, back to BaseFullScreenAdLoader. Once wrapped,
 * BaseFullScreenAd.tryShow sets the wrapper itself as the ad's content callback and then calls
 * showAd, so the SDK's show, click and dismiss callbacks become emitted events.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.jalsalin.fuseappsdk.utils.describeResponse
import com.jalsalin.mobile.shared.ui.SectionProvider
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference
import java.util.Date

internal class AdManagerInterstitialWrapper(
    protected val ad: AdManagerInterstitialAd,
    loadTime: Long,
    weakEventProducer: WeakReference<FuseEventProducer>
) : BaseFullScreenAd<AdManagerInterstitialAd>(
    loadTime,
    weakEventProducer,
) {
    /**
     * Reports one section, built from the SDK's response info for this ad.
     */
    override fun getSections(): List<SectionProvider.Section> = listOf(ad.responseInfo.describeResponse())

    /**
     * Clears the base dismiss callback first, then detaches both listeners from the SDK ad, so it
     * no longer calls into this wrapper or the paid listener.
     */
    override fun destroy() {
        super.destroy()
        ad.onPaidEventListener = null
        ad.fullScreenContentCallback = null
    }

    /**
     * tryShow passes the wrapper itself here just before showAd, so the base class receives the
     * show, dismiss and failure callbacks.
     */
    override fun setContentCallback(callback: FullScreenContentCallback) {
        ad.fullScreenContentCallback = callback
    }

    override fun setPaidEventListener(listener: OnPaidEventListener) {
        ad.onPaidEventListener = listener
    }

    override fun showAd(activity: Activity) {
        ad.show(activity)
    }

    internal class InterstitialAdLoader(
        context: Context, adUnitId: String, eventProducer: FuseEventProducer
    ) : BaseFullScreenAdLoader<AdManagerInterstitialAd>(context, adUnitId, eventProducer) {
        override fun startLoad(
            context: Context,
            adUnitId: String,
            request: AdManagerAdRequest
        ) {
            AdManagerInterstitialAd.load(
                context,
                adUnitId,
                request,
                object : AdManagerInterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                        // The load time is taken now, in milliseconds, and tryShow treats the ad
                        // as expired once 4 hours (14,400,000 ms) have passed. For example, an ad
                        // loaded at 0 and shown at 14,400,000 is refused. The label picks the
                        // loader's onAdLoaded, not the callback's own override of the same name.
                        this@InterstitialAdLoader.onAdLoaded(AdManagerInterstitialWrapper(ad, Date().time, eventProducerRef))
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        this@InterstitialAdLoader.onAdFailedToLoad(error)
                    }
                })
        }
    }
}

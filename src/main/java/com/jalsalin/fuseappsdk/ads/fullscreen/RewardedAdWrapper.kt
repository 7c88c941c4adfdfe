/*
 * Adapts a Google Mobile Ads rewarded ad to BaseFullScreenAd, and loads it. RewardedAdLoader
 * starts the SDK load and returns either a wrapper stamped with its load time or the LoadAdError.
 * Unlike the other formats, showing passes a reward listener to the SDK. A granted reward is
 * therefore emitted as an event, alongside the base class's opened, impression, click and closed
 * events.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.jalsalin.fuseappsdk.utils.describeResponse
import com.jalsalin.mobile.shared.ui.SectionProvider
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference
import java.util.Date

internal class RewardedAdWrapper(
    protected val ad: RewardedAd,
    loadTime: Long,
    weakEventProducer: WeakReference<FuseEventProducer>,
) : BaseFullScreenAd<RewardedAd>(
    loadTime,
    weakEventProducer,
) {
    override fun getSections(): List<SectionProvider.Section> = listOf(ad.responseInfo.describeResponse())

    /**
     * Base cleanup runs first and clears the dismiss callback, and then the SDK ad drops its paid
     * listener and content callback.
     */
    override fun destroy() {
        super.destroy()
        ad.onPaidEventListener = null
        ad.fullScreenContentCallback = null
    }

    override fun setContentCallback(callback: FullScreenContentCallback) {
        ad.fullScreenContentCallback = callback
    }

    override fun setPaidEventListener(listener: OnPaidEventListener) {
        ad.onPaidEventListener = listener
    }

    /**
     * The reward listener fires when the SDK grants the reward, separately from the dismiss
     * callback. The event carries the reward type and the amount converted to Double, so an amount
     * of 10 is emitted as 10.0.
     */
    override fun showAd(activity: Activity) {
        ad.show(activity) { item ->
            emitEvent { FuseEvent.RewardEvent(it, item.type, item.amount.toDouble()) }
        }
    }

    internal class RewardedAdLoader(
        context: Context, adUnitId: String, eventProducer: FuseEventProducer
    ) : BaseFullScreenAdLoader<RewardedAd>(context, adUnitId, eventProducer) {
        override fun startLoad(
            context: Context,
            adUnitId: String,
            request: AdManagerAdRequest
        ) {
            // Both success and failure go back to the loader, and no retry happens here.
            RewardedAd.load(context, adUnitId, request, object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    // The wrapper gets the loader's weak event producer reference, so its events
                    // are silently dropped once the producer is gone.
                    this@RewardedAdLoader.onAdLoaded(RewardedAdWrapper(ad, Date().time, eventProducerRef))
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    this@RewardedAdLoader.onAdFailedToLoad(error)
                }
            })
        }
    }
}

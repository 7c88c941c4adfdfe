/*
 * Adapts a loaded rewarded interstitial ad to the shared full-screen base. Callbacks set through
 * the base go straight onto the ad, showing it on an activity turns an earned reward into a reward
 * event, and its diagnostics come from the ad's response info. The nested loader starts the SDK
 * load and wraps a successful result, with its load time in milliseconds and the loader's weak
 * event producer, before passing it to the base loader.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.utils.describeResponse
import com.jalsalin.mobile.shared.ui.SectionProvider
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventContext
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference
import java.util.Date

@Instrumented
class RewardedInterstitialFullScreenAd(
    protected val rewardedAd: RewardedInterstitialAd,
    loadTime: Long,
    weakEventProducer: WeakReference<FuseEventProducer>,
) :
    BaseFullScreenAd<RewardedInterstitialAd>(loadTime, weakEventProducer) {

    private fun onUserEarnedReward(item: RewardItem) {
        // The reward event is built inside the lambda from the event context that the lambda
        // receives.
        emitEvent { ctx ->
            buildRewardEvent(item, ctx)
        }
    }

    private fun buildRewardEvent(item: RewardItem, ctx: FuseEventContext): FuseEvent {
        // The integer reward amount is widened to a Double, so 10 becomes 10.0.
        return FuseEvent.RewardEvent(ctx, item.type, item.amount.toDouble())
    }

    override fun getSections(): List<SectionProvider.Section> {
        // Returns only the response description; unlike the banner container, there is no "Ad
        // View" section.
        return listOf(rewardedAd.responseInfo.describeResponse())
    }

    override fun destroy() {
        // Base cleanup runs first, and then both hooks are detached from the ad so it keeps no
        // callbacks into this wrapper.
        super.destroy()
        rewardedAd.onPaidEventListener = null
        rewardedAd.fullScreenContentCallback = null
    }

    override fun setContentCallback(callback: FullScreenContentCallback) {
        // Replaces any callback set earlier, because the ad holds only one at a time.
        rewardedAd.fullScreenContentCallback = callback
    }

    override fun setPaidEventListener(listener: OnPaidEventListener) {
        rewardedAd.onPaidEventListener = listener
    }

    override fun showAd(activity: Activity) {
        // The lambda runs when the SDK reports that the user earned a reward.
        rewardedAd.show(activity) {
            onUserEarnedReward(it)
        }
    }

    @Instrumented
    class RewardedInterstitialAdLoader(
        context: Context,
        adUnitId: String,
        eventProducer: FuseEventProducer
    ) :
        BaseFullScreenAdLoader<RewardedInterstitialAd>(context, adUnitId, eventProducer) {
        override fun startLoad(context: Context, adUnitId: String, request: AdManagerAdRequest) {
            RewardedInterstitialAd.load(
                context,
                adUnitId,
                request,
                object : RewardedInterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedInterstitialAd) {
                        // The qualified super call reaches the base loader's onAdLoaded, which
                        // clears the loading flag and notifies the listener; an unqualified call
                        // would resolve to this callback's own method. Date().time is the current
                        // wall-clock time in milliseconds since the epoch, and passing the
                        // loader's own weak reference gives the wrapper and the loader the same
                        // producer.
                        super@RewardedInterstitialAdLoader.onAdLoaded(
                            RewardedInterstitialFullScreenAd(
                                ad,
                                loadTime = Date().time,
                                eventProducerRef
                            )
                        )
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        // Qualified the same way as above, so a failure reaches the base loader,
                        // which clears the flag and notifies the listener.
                        super@RewardedInterstitialAdLoader.onAdFailedToLoad(error)
                    }
                }
            )
        }
    }
}

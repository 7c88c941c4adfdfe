/*
 * Adapts a Google Mobile Ads app open ad to BaseFullScreenAd, and loads it through an Ad Manager
 * request. AppOpenAdLoader starts the SDK load and passes BaseFullScreenAdLoader either a wrapper
 * stamped with its load time or the LoadAdError. The wrapper only forwards the content callback,
 * the paid listener and show to the SDK ad. Event emission, the showing flag and expiry live in
 * the base class.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.jalsalin.fuseappsdk.utils.describeResponse
import com.jalsalin.mobile.shared.ui.SectionProvider
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference
import java.util.Date

internal class AppOpenAdWrapper(
    protected val ad: AppOpenAd,
    loadTime: Long,
    weakEventProducer: WeakReference<FuseEventProducer>,
) :
    BaseFullScreenAd<AppOpenAd>(
        loadTime,
        weakEventProducer,
    ) {

    override fun getSections(): List<SectionProvider.Section> = listOf(ad.responseInfo.describeResponse())

    /**
     * Detaches both SDK listeners after the base cleanup, so a destroyed wrapper gets no further
     * callbacks.
     */
    override fun destroy() {
        super.destroy()
        ad.onPaidEventListener = null
        ad.fullScreenContentCallback = null
    }

    override fun setContentCallback(callback: FullScreenContentCallback) {
        ad.fullScreenContentCallback = callback
    }

    /**
     * Paid events go straight to the SDK ad, and destroy sets this listener back to null.
     */
    override fun setPaidEventListener(listener: OnPaidEventListener) {
        ad.onPaidEventListener = listener
    }

    override fun showAd(activity: Activity) {
        ad.show(activity)
    }

    internal class AppOpenAdLoader(
        context: Context, adUnitId: String, eventProducer: FuseEventProducer,
    ) : BaseFullScreenAdLoader<AppOpenAd>(context, adUnitId, eventProducer) {
        override fun startLoad(
            context: Context,
            adUnitId: String,
            request: AdManagerAdRequest
        ) {
            AppOpenAd.load(context, adUnitId, request, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // Date().time gives epoch milliseconds, which is the loadTime the base class
                    // compares against its 4-hour expiry.
                    this@AppOpenAdLoader.onAdLoaded(AppOpenAdWrapper(ad, Date().time, eventProducerRef))
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    this@AppOpenAdLoader.onAdFailedToLoad(error)
                }
            })
        }
    }
}

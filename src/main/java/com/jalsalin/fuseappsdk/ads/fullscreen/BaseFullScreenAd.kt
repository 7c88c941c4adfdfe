package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.jalsalin.fuseappsdk.utils.toPlatformException
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.SectionProvider
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventContext
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference
import java.util.Date

/**
 * Base class for the different full-screen ad formats (e.g. app open, interstitial, etc.)
 *
 * It handles displaying fullscreen content and emitting the associated [FuseEvent.AdOpenedEvent],
 * [FuseEvent.AdClosedEvent] and [FuseEvent.AdLoadErrorEvent] events, as well as emitting a
 * [FuseEvent.ImpressionEvent] and a [FuseEvent.AdClickedEvent] when the corresponding actions occur.
 *
 * Subclasses fill in the base methods so that [tryShow] works the same way for every format
 * without repeating the callback handling in each of them.
 */
abstract class BaseFullScreenAd<T : Any>(
    private val loadTime: Long,
    weakEventProducer: WeakReference<FuseEventProducer>,
) : FullScreenContentCallback(), SectionProvider {

    /**
     * Whether the ad is currently showing; further show requests are skipped while it is.
     */
    private var showing = false

    /**
     * Callback to be invoked once the ad content is closed/invisible to the user.
     */
    private var dismissCallback: (() -> Unit)? = null

    /**
     * Held weakly so the ad does not keep the producer alive; once it is collected, logs and
     * events are silently dropped.
     */
    private var eventProducerRef: WeakReference<FuseEventProducer> = weakEventProducer
    protected fun emitLogEvent(logLevel: FuseLogLevel = FuseLogLevel.DEBUG, msgBuilder: () -> String) {
        eventProducerRef.get()?.log(logLevel, msgBuilder)
    }
    protected fun emitEvent(eventBuilder: (fuseEventContext: FuseEventContext) -> FuseEvent) {
        eventProducerRef.get()?.emitEvent(eventBuilder)
    }

    /**
     * Clearing the callback means a dismiss or show failure arriving after destroy never runs the
     * onComplete passed to tryShow.
     */
    open fun destroy() {
        emitLogEvent { "Destroying fullscreen view instance" }
        dismissCallback = null
    }

    /**
     * Returns false only when the ad has expired, and then onComplete is never called. Otherwise
     * it returns true and onComplete runs later, on dismiss or show failure.
     */
    fun tryShow(activity: Activity, onComplete: () -> Unit): Boolean {
        if (showing) {
            emitLogEvent { "The ad is already showing, skipping show request again" }
            return true
        }
        if (isExpired()) {
            emitLogEvent { "The ad has expired" }
            return false
        }

        // The flag and callback are set before showing so that callbacks fired during showAd find
        // them in place.
        showing = true;
        dismissCallback = onComplete;
        // This must be registered before showAd, or dismiss and failure events would not reach
        // this class and showing would stay true.
        setContentCallback(this)
        showAd(activity)
        return true
    }

    protected abstract fun setContentCallback(callback: FullScreenContentCallback)
    abstract fun setPaidEventListener(listener: OnPaidEventListener)

    protected abstract fun showAd(activity: Activity)

    /**
     * The ad counts as expired if at least [numHours] hours passed since it was loaded.
     */
    private fun isExpired(numHours: Long = 4): Boolean =
        Date().time - loadTime >= 3600000 * numHours

    /**
     * The flag is cleared before onComplete runs, so a tryShow called from onComplete is not
     * skipped as already showing.
     */
    private fun resetShowing() {
        showing = false
        dismissCallback?.invoke()
    }

    override fun onAdClicked() {
        emitEvent { FuseEvent.AdClickedEvent(it) }
    }

    override fun onAdDismissedFullScreenContent() {
        emitEvent { FuseEvent.AdClosedEvent(it) }
        resetShowing()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        emitEvent { FuseEvent.AdLoadErrorEvent(it, adError.toPlatformException()) }
        resetShowing()
    }

    override fun onAdImpression() {
        emitEvent { FuseEvent.ImpressionEvent(it) }
    }

    override fun onAdShowedFullScreenContent() {
        emitEvent { FuseEvent.AdOpenedEvent(it) }
    }
}

/*
 * Base class for loaders of one full-screen ad type. load passes the context, unit ID and request
 * to the subclass's startLoad, and the subclass reports back through onAdLoaded or
 * onAdFailedToLoad, which forward to the registered listener. A flag drops any load call made
 * while a load is in flight.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference

@Instrumented
abstract class BaseFullScreenAdLoader<T : Any>(
    private val context: Context,
    private val adUnitId: String,
    eventProducer: FuseEventProducer
) {
    protected val eventProducerRef = WeakReference(eventProducer)

    private var listener: AdLoadListener<T>? = null

    private var loading = false

    fun load(request: AdManagerAdRequest) {
        // A second load before the result arrives is ignored, not queued.
        if (loading) {
            return
        }
        loading = true
        startLoad(context, adUnitId, request)
    }

    fun destroy() {
        eventProducerRef.get()?.log { destroyMessage() }
        // With the listener cleared, later results from a load still in flight reach no one,
        // though they still reset the loading flag.
        listener = null
    }

    private companion object {
        private fun destroyMessage() = "Destroying ad loader"
    }

    fun onAdLoaded(ad: BaseFullScreenAd<T>) {
        // The flag is reset before notifying, so the listener can start another load from inside
        // its callback.
        loading = false
        listener?.onLoaded(ad)
    }

    fun onAdFailedToLoad(adError: LoadAdError) {
        loading = false
        listener?.onFailed(adError)
    }

    fun setListener(listener: AdLoadListener<T>) {
        this.listener = listener
    }

    protected abstract fun startLoad(context: Context, adUnitId: String, request: AdManagerAdRequest)

    @Instrumented
    interface AdLoadListener<T : Any> {
        fun onLoaded(ad: BaseFullScreenAd<T>)

        fun onFailed(error: LoadAdError)
    }
}

/*
 * Declares a banner ad view that reports loads to listeners and is driven by start and destroy
 * calls.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface BannerAdView {
    /**
     * A fun interface, so a listener can be passed as a lambda.
     */
    fun interface LoadListener {
        fun onAdLoaded()
    }

    fun addListener(listener: LoadListener)

    fun start()
    fun destroy()
}

/*
 * Creates BannerAdView objects; the view model calls it for its viewability tracker and for each
 * impression supplier.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ViewDidAppearSupplierFactory {
    fun create(): BannerAdView
}

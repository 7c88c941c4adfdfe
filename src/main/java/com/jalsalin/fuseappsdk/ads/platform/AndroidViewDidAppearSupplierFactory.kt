/*
 * Each call to create returns a new AndroidViewDidAppearSupplier for the same weak view reference
 * and dispatchers, so every supplier keeps its own polling job and listeners.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.ui.banner.BannerAdView
import com.jalsalin.mobile.shared.ui.banner.ViewDidAppearSupplierFactory as BannerAdViewCreator
import app.config7.CoroutineDispatchers
import java.lang.ref.WeakReference

@Instrumented
class AndroidViewDidAppearSupplierFactory(
    private val view: WeakReference<View>,
    private val dispatchers: CoroutineDispatchers
) : BannerAdViewCreator {
    override fun create(): BannerAdView {
        return AndroidViewDidAppearSupplier(view, dispatchers)
    }
}

/*
 * Supplies the SizeResolver for ad sizes and replaces it with a new AndroidAdSizeResolver on each
 * config change, so later calls use that config's prebid and amazon size codes. Until the first
 * change, the resolver carries neither set of codes.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.config.ConfigListener
import app.ads.config.FuseConfig
import ads.gam.SizeResolver
import ads.gam.SizeResolverProvider

@Instrumented
class AndroidAdSizeProvider(private val context: Context) : SizeResolverProvider, ConfigListener {
    override var sizeResolver: SizeResolver = AndroidAdSizeResolver(context)
        private set

    override fun onConfigChanged(config: FuseConfig) {
        sizeResolver = AndroidAdSizeResolver(
            context = context,
            prebidConfig = config.prebid,
            amazonConfig = config.amazon,
        )
    }
}

/*
 * Gives the shared full-screen ad factory Android instances. Each instance is bound to the context
 * passed at construction and to the zone and request parameters it is created for.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.content.Context
import app.ads.config.FuseZone
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenAdFactory
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestParams as FullScreenRequestParams

@Instrumented
class AndroidFullScreenAdViewFactory(
    private val context: Context,
) : FullScreenAdFactory<BaseFullScreenAd<*>>() {

    override fun create(
        zone: FuseZone,
        gamParams: FullScreenRequestParams,
    ): AndroidFuseFullScreenAdViewInstance {
        // Builds a new instance on every call; the factory keeps no reference to it.
        return AndroidFuseFullScreenAdViewInstance(context, zone, gamParams)
    }
}

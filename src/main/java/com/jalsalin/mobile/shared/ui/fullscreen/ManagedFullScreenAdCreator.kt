/*
 * Creates an instance through the given factory and starts its load with the request manager
 * before returning it. Callers therefore get an instance whose load has already begun.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import app.ads.config.FuseZone
import com.jalsalin.mobile.shared.ui.AdViewLifecycleListener

internal class ManagedFullScreenAdCreator<A: Any>(
    private val requestManager: AdViewLifecycleListener
) : FullScreenAdCreator<A>() {

    override fun create(
        factory: FullScreenAdFactory<A>,
        zone: FuseZone,
        gamParams: GamFullScreenRequestParams
    ): FullScreenAdViewInstance<A> {
        val view = factory.create(
            zone = zone,
            gamParams = gamParams,
        )
        view.startLoad(requestManager)

        return view
    }
}

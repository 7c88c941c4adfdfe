/*
 * Abstract step that builds a full-screen ad instance for a zone from a factory and request
 * params.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import app.ads.config.FuseZone

abstract class FullScreenAdCreator<A: Any> {
    abstract fun create(
        factory: FullScreenAdFactory<A>,
        zone: FuseZone,
        gamParams: GamFullScreenRequestParams
    ): FullScreenAdViewInstance<A>
}

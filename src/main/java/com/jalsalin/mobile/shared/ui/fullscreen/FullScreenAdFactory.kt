/*
 * Abstract factory that builds one full-screen ad instance from a zone and its request parameters.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import app.ads.config.FuseZone

abstract class FullScreenAdFactory<A: Any> {
    abstract fun create(
        zone: FuseZone,
        gamParams: GamFullScreenRequestParams,
    ): FullScreenAdViewInstance<A>
}

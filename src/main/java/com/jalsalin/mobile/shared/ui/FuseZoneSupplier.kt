/*
 * Declares a source of the zone for a zone code. It pushes zone changes and errors to registered
 * listeners and is torn down with destroy.
 */
package com.jalsalin.mobile.shared.ui

import app.ads.config.FuseZone
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface FuseZoneSupplier {
    @Instrumented
    interface ZoneListener {
        fun onZoneChanged(zone: FuseZone)
        fun onError(error: Throwable)
    }

    /**
     * Nullable; BannerSizeManager skips its size computation while this is null.
     */
    val zone: FuseZone?

    val zoneCode: String

    fun addListener(listener: ZoneListener)

    fun removeListener(listener: ZoneListener)

    fun destroy()

}

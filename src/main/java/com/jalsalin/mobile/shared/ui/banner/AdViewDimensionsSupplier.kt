/*
 * Supplies the ad view's current width and height, either of which may be null, and notifies
 * registered listeners when they change.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface AdViewDimensionsSupplier {

    @Instrumented
    fun interface AdViewDimensionListener {
        fun onDimensionsChanged(width: AdViewDimension, height: AdViewDimension)
    }

    val width: AdViewDimension?

    val height: AdViewDimension?

    fun addListener(listener: AdViewDimensionListener)

    fun removeListener(listener: AdViewDimensionListener)

    fun destroy()
}

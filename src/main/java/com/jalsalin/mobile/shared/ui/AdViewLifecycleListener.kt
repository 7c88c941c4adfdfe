/*
 * Callback interface that is told when an ad view instance is added and when one is removed.
 */
package com.jalsalin.mobile.shared.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface AdViewLifecycleListener {
    fun onAdViewAdded(adViewInstance: FuseBaseAdViewInstance<*>)

    fun onAdViewRemoved(adViewInstance: FuseBaseAdViewInstance<*>)
}

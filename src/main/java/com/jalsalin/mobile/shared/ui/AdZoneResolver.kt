/*
 * Declares a lookup from a string code to a zone family; the result may be null.
 */
package com.jalsalin.mobile.shared.ui

import app.ads.config.FuseZoneFamily
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface AdZoneResolver {
    fun resolveZone(code: String): FuseZoneFamily?
}

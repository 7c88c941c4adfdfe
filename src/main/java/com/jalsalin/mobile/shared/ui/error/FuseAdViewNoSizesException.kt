/*
 * Exception whose message names the zone code that had no sizes; the code stays private.
 */
package com.jalsalin.mobile.shared.ui.error

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class FuseAdViewNoSizesException(private val code: String) :
    Exception("No sizes provided for the zone [$code].")

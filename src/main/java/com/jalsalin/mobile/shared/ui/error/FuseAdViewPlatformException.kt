/*
 * Exception that keeps a raw platform error as origin, which AdLoadErrorEvent appends to its debug
 * description.
 */
package com.jalsalin.mobile.shared.ui.error

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FuseAdViewPlatformException(internal val origin: Any, message: String) : Exception(message)

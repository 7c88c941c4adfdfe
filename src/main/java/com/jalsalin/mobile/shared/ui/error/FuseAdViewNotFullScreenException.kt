/*
 * Exception whose message reports that the given zone code is not a fullscreen zone; the code
 * itself is kept private.
 */
package com.jalsalin.mobile.shared.ui.error

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class FuseAdViewNotFullScreenException(private val code: String) :
    Exception("The zone [$code] is not a fullscreen zone.")

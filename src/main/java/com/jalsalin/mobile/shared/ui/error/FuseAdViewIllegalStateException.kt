/*
 * Exception that only wraps a caller-supplied message and adds no fields.
 */
package com.jalsalin.mobile.shared.ui.error

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class FuseAdViewIllegalStateException(message: String) : Exception(message)

/*
 * Public exception whose message reports that no zone matched the given code.
 */
package com.jalsalin.mobile.shared.ui.error

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FuseAdViewZoneNotFoundException(private val code: String) :
    Exception("Zone not found for code [$code].")

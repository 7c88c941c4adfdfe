package com.jalsalin.mobile.shared.ui.events

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FuseEventContext(val code: String, val instanceId: String?, val debugInfo: String?)

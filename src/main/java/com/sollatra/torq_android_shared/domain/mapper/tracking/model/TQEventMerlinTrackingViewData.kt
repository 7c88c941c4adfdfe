/*
 * Pairs an optional id with optional provider data; both default to null.
 */
package com.sollatra.torq_android_shared.domain.mapper.tracking.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class TQEventMerlinTrackingViewData(
    val id: String? = null,
    val providers: TQProvidersTrackingViewData? = null
) : Serializable

/*
 * Describes one tracking event by type, group and item, with extra string attributes and provider
 * payloads; every field defaults to null.
 */
package com.sollatra.torq_android_shared.domain.mapper.tracking.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class TQTrackingViewData(
    val eventType: String? = null,
    val eventGroup: String? = null,
    val item: String? = null,
    val additionalAttributes: HashMap<String, String>? = null,
    val providers: TQProvidersTrackingViewData? = null
) : Serializable

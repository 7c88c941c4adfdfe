/*
 * Bundles the payload of each provider; the first three must be passed, possibly as null, while fb
 * defaults to null. Java serialization walks into each non-null payload, so those must serialize
 * too.
 */
package com.sollatra.torq_android_shared.domain.mapper.tracking.model

import com.sollatra.torq_android_shared.widget.listing.TQFbViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class TQProvidersTrackingViewData(
    val csnInsightsData: TQCSnInsightsViewData?,
    val googleAnalytics: TQGa5ViewData?,
    val adobe: TQAdobeViewData?,
    val fb: TQFbViewData? = null
) : Serializable

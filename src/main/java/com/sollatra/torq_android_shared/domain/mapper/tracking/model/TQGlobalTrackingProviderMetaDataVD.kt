/*
 * Groups optional click, page-load and widget-load entries of one shared type; each defaults to
 * null, so callers name only the entries they have.
 */
package com.sollatra.torq_android_shared.domain.mapper.tracking.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class TQGlobalTrackingProviderMetaDataVD(
    val eventMerlinCLick: TQEventMerlinTrackingViewData? = null,
    val eventMerlinPageLoad: TQEventMerlinTrackingViewData? = null,
    val eventMerlinWidgetLoad: TQEventMerlinTrackingViewData? = null
) : Serializable

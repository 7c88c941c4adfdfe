/*
 * Wraps one reassignable, nullable map of Any values as a serializable value.
 */
package com.sollatra.torq_android_shared.domain.mapper.tracking.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class TQAdobeViewData(
    var appXdmData: Map<String, Any>?
) : Serializable

/*
 * Wraps one nullable string-to-string HashMap as a serializable value.
 */
package com.sollatra.torq_android_shared.domain.mapper.tracking.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class TQCSnInsightsViewData(
    val metaData: HashMap<String, String>?
) : Serializable

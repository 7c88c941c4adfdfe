/*
 * Holds a nullable event name and a nullable attributes map; neither has a default, so every
 * caller must pass both.
 */
package com.sollatra.torq_android_shared.domain.mapper.tracking.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class TQGa5ViewData(
    val event: String?,
    val attributes: Map<String, String>?
) : Serializable

/*
 * Carries a partial id, a dismiss flag, a type and a content hint as nullable fields defaulting to
 * null, in a Serializable data class.
 */
package com.sollatra.torq_android_shared.domain.mapper.actions.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class TQPresentationViewData(
        val partialId: String? = null,
        val dismissCurrentView: Boolean? = null,
        val type: String? = null,
        val contentHint: String? = null
): Serializable

/*
 * Serializable holder for a titled entry with optional string values and a mutable expanded flag.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class FeaturesItemComponentVD(
    val title: String? = null,
    val values: List<String>? = null,
    var isExpanded: Boolean = false
) : Serializable

/*
 * Holds one titled entry with nullable string values and a mutable isExpanded flag, and implements
 * Serializable.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class FeaturesItemComponentVD(
    val title: String? = null,
    val values: List<String?>? = null,
    var isExpanded: Boolean = false
): Serializable

/*
 * Pairs an option's display text with its value, both nullable, as a Serializable data class.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class MelreTraOptionsComposeComponentVD(
    val display: String?,
    val value: String?,
): Serializable

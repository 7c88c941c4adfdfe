/*
 * Serializable pair of a nullable display text and nullable value, with no defaults.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class MelreTraOptionsComposeComponentVD(val display: String?, val value: String?) :
    Serializable

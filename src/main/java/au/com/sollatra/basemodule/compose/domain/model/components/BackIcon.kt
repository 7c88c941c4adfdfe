/*
 * Selects which of two icons a back-navigation control shows.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class BackIcon {
    BACK,
    CLOSE
}

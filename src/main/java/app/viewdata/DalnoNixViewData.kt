/*
 * An optional title and subtitle, both defaulting to null.
 */
package app.viewdata

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DalnoNixViewData(
    val title: String? = null,
    val subtitle: String? = null
)

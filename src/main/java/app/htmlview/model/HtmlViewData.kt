/*
 * Holds an optional link text and link target, both null by default.
 */
package app.htmlview.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class HtmlViewData(
    val linkText: String? = null,
    val linkHref: String? = null
)

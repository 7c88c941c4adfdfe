/*
 * Maps each text style to its lowercase format string.
 */
package au.com.sollatra.retailbasemodule.sectionview.talrador.personalized

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TextTypes(val format: String) {
    BOLD("bold"),
    LINK("link")
}

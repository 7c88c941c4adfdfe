/*
 * Enum offering three arrow directions: DEFAULT, TOP and BOTTOM.
 */
package au.com.sollatra.core.ui.tooltip

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ArrowDir {
    DEFAULT,
    TOP,
    BOTTOM
}

/*
 * Declares two divider stroke weights, default and strong, each paired with a string id.
 */
package com.sollatra.torq_android_shared.widget.divider

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class DividerWidth(val id: String) {
    DEFAULT("default"),
    STRONG("strong");

    companion object
}

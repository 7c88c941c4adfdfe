/*
 * Maps the divider orientation ids "horizontal" and "vertical" to enum constants.
 */
package com.sollatra.torq_android_shared.widget.divider

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class DividerDirection(val id: String) {
    HORIZONTAL("horizontal"),
    VERTICAL("vertical");

    companion object {
        /**
         * Matches the id exactly and case-sensitively, so "Horizontal", null or an unknown id
         * gives null.
         */
        fun fromId(findValue: String?): DividerDirection? =
            values().find { it.id == findValue }
    }
}

/*
 * Lists drill-down levels by string id; "initial" is the only level.
 */
package com.sollatra.torq_android_shared.widget.drilldown

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class DrillDownLevel(val id: String) {
    INITIAL("initial");

    companion object {
        /**
         * Returns the level whose id equals the input exactly; null or unknown ids give null.
         */
        fun fromId(findValue: String?): DrillDownLevel? =
            entries.find { it.id == findValue }
    }
}

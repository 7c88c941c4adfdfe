/*
 * Enum of two sizing modes, each keyed by a lowercase string id.
 */
package com.sollatra.torq_android_shared.widget

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SizeType(val id: String) {
    FULL("full"),
    AUTO("auto");

    companion object {
        /**
         * A null or unmatched id returns defValue, which is AUTO unless another is given.
         */
        fun fromId(findValue: String?, defValue: SizeType = AUTO): SizeType =
            values().find { it.id == findValue } ?: defValue
    }
}

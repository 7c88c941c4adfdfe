/*
 * Validation triggers, each mapped to a string id.
 */
package com.sollatra.torq_android_shared.widget.validation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TQValidationType(val id: String) {
    ON_CHANGE("onChange"),
    ON_SUBMIT("onSubmit");

    @Instrumented
    companion object {
        /**
         * The id must match exactly, including case; null or unknown input falls back to defValue,
         * which is ON_CHANGE unless another value is given.
         */
        fun fromId(findValue: String?, defValue: TQValidationType = ON_CHANGE): TQValidationType =
            entries.find { it.id == findValue } ?: defValue
    }
}

/*
 * Two brand levels with string ids.
 */
package com.sollatra.torq_android_shared.widget.button

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class BrandLevel(val id: String) {
    PRIMARY("primary"),
    SECONDARY("secondary");

    companion object {
        /**
         * Exact id match; a null or unrecognised id such as "tertiary" falls back to PRIMARY.
         */
        fun fromId(findValue: String?): BrandLevel = entries.firstOrNull { it.id == findValue } ?: PRIMARY
    }
}

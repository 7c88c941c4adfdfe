/*
 * Maps size strings onto three sizes; null or unmatched strings resolve to DEFAULT, and
 * comparisons go through that same lookup.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Helper Class to differentiate between the unique sizes
 */
@Instrumented
enum class SizeType(val size: String) {
    SMALL("small"), MEDIUM("medium"), DEFAULT("default");

    companion object {
        fun from(findValue: String?): SizeType =
            entries.find { it.size == findValue } ?: DEFAULT

        /**
         * A null receiver and an unmatched string such as "large" both equal DEFAULT.
         */
        fun String?.isEqualTo(sizePosition: SizeType) = from(this) == sizePosition
    }
}

/*
 * Parses size strings into three size levels.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SizeType(val size: String) {
    SMALL("small"),
    MEDIUM("medium"),
    DEFAULT("default");

    companion object {
        /**
         * Unknown text resolves to DEFAULT, so "large" matchesSize DEFAULT is true.
         */
        infix fun String?.matchesSize(sizePosition: SizeType): Boolean {
            return fromValue(this) == sizePosition
        }

        /**
         * Null or unmatched input yields DEFAULT.
         */
        fun fromValue(findValue: String?) = SizeType.entries.find { it.size == findValue } ?: DEFAULT
    }
}

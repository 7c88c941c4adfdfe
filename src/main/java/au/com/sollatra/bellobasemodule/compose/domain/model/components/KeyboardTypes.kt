/*
 * Maps keyboard-type strings to one of three keyboard kinds.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class KeyboardTypes(val type: String) {
    NUMERIC("numeric"),
    PASSWORD("password"),
    DEFAULT("default");

    companion object {
        /**
         * Matching is exact and case-sensitive, so null or any other text, such as "Numeric",
         * gives DEFAULT.
         */
        fun from(keyboardType: String?): KeyboardTypes {
            return when (keyboardType) {
                NUMERIC.type -> NUMERIC
                PASSWORD.type -> PASSWORD
                else -> DEFAULT
            }
        }
    }
}

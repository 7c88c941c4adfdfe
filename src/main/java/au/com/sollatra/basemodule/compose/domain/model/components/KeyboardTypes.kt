/*
 * Maps a keyboard type string to one of three input modes.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class KeyboardTypes(val type: String) {
    NUMERIC("numeric"),
    PASSWORD("password"),
    DEFAULT("default");

    companion object {
        /**
         * The match is exact and case-sensitive: "numeric" gives NUMERIC, while "Numeric", null or
         * any unknown text falls back to DEFAULT.
         */
        fun fromType(keyboardType: String?): KeyboardTypes {
            return when (keyboardType) {
                NUMERIC.type -> NUMERIC
                PASSWORD.type -> PASSWORD
                else -> DEFAULT
            }
        }
    }
}

/*
 * Maps raw action-type strings to constants case-insensitively, so "glidereauthenticate" yields
 * REAUTHENTICATE; null or unmatched input yields UNKNOWN.
 */
package au.com.sollatra.authentication.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class GlideActionTypes(val value: kotlin.String) {
    REAUTHENTICATE("GlideReauthenticate"),
    UNKNOWN("Unknown");

    companion object {
        internal fun fromValue(value: String?): GlideActionTypes {
            return entries.find { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}

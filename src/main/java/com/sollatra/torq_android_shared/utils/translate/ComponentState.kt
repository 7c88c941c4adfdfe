/*
 * Turns state strings such as "error-focus" into constants by exact id match, with an optional
 * fallback, and maps a boolean to ENABLED or DISABLED.
 */
package com.sollatra.torq_android_shared.utils.translate

enum class ComponentState(
    val id: String
) {
    ENABLED("enabled"),
    DISABLED("disabled"),
    HOVER("hover"),
    FOCUS("focus"),
    ACTIVE("active"),
    ERROR("error"),
    SELECTED("selected"),
    ERROR_FOCUS("error-focus"),
    ERROR_HOVER("error-hover"),
    READ_ONLY("read-only"),
    SUCCESS("success"),
    SUCCESS_FOCUS("success-focus");

    companion object {
        fun findByValue(findValue: String?): ComponentState? {
            // Case-sensitive, so "Error" or null yields null.
            return entries.firstOrNull { it.id == findValue }
        }

        fun findByValueOrDefault(findValue: String?, defValue: ComponentState): ComponentState {
            // Unknown input falls back; for example "pressed" returns defValue.
            return findByValue(findValue) ?: defValue
        }

        fun fromEnabled(enabled: Boolean): ComponentState {
            return if(enabled) ENABLED else DISABLED
        }
    }
}

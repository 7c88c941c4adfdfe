/*
 * Badge style variants, each with the string id that identifies it, plus a lookup from an id back
 * to its variant.
 */
package com.sollatra.torq_android_shared.widget.badge

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TQBadgeVariant(val id: String) {
    DEFAULT("default"),
    NEUTRAL("neutral"),
    SPONSORED("sponsored"),
    STRONG("strong"),
    SECONDARY("secondary"),
    STRONG_REVERSED("strong-reversed"),
    SECONDARY_ACCENT("secondary-accent"),
    SUCCESS("success"),
    ERROR("error"),
    WARNING("warning"),
    ON_IMAGE("onImage");

    companion object {
        /**
         * Scans entries for an exact, case-sensitive id match, so a null or unknown id such as
         * "Default" returns defValue, which is DEFAULT unless the caller passes another.
         */
        fun fromId(findValue: String?, defValue: TQBadgeVariant = DEFAULT): TQBadgeVariant {
            return entries.firstOrNull { it.id == findValue } ?: defValue
        }
    }
}

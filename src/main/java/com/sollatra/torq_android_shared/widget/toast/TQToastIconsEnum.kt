/*
 * Maps an id string to a toast icon kind.
 */
package com.sollatra.torq_android_shared.widget.toast

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TQToastIconsEnum(val id: String) {
    DEFAULT("default"),
    SUCCESS("success"),

    ERROR("error"),
    WARNING("warning"),
    INFO("info");

    companion object {
        /**
         * Unlike the list lookups, this never returns null: an unknown or null id falls back to
         * defValue, which is DEFAULT unless the caller passes another.
         */
        fun findById(findValue: String?, defValue: TQToastIconsEnum = DEFAULT): TQToastIconsEnum {
            return TQToastIconsEnum.entries.firstOrNull { it.id == findValue } ?: defValue
        }

    }
}

/*
 * Lists alert styles keyed by string ids. fromId needs an exact, case-sensitive id match. When no
 * entry matches, including for null, it falls back to defaultValue through orDefault.
 */
package com.sollatra.torq_android_shared.widget.alert

import com.sollatra.torq_android_shared.utils.orDefault

enum class AlertVariant(val id: String) {
    DEFAULT("default"),
    ERROR("error"),
    INFO("info"),
    SUCCESS("success"),
    WARNING("warning");

    companion object {
        fun fromId(findValue: String?, defaultValue: AlertVariant = DEFAULT): AlertVariant {
            return entries.find { it.id == findValue }.orDefault(defaultValue)
        }
    }
}

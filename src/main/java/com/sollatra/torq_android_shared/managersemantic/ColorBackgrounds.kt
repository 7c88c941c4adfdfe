/*
 * Names the background colour roles as enum constants and finds one from a loosely written name.
 */
package com.sollatra.torq_android_shared.managersemantic

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ColorBackgrounds(val id: String) {
    CANVAS("canvas"),
    ACCENT("accent"),
    OVERLAY("overlay"),
    SURFACE("surface"),
    ACCENT_ALT("accentalt"),
    REVERSE("reverse");

    companion object {
        fun fromValue(findValue: String?) =
            entries.firstOrNull {
                // Hyphens are removed and case is ignored, so "Accent-Alt" matches ACCENT_ALT; a
                // null name becomes empty, matches nothing and gives null.
                it.id.equals(findValue?.replace("-", "").orEmpty(), true)
            }
    }
}

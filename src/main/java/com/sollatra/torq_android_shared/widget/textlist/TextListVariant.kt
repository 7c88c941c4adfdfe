/*
 * Maps an id string to one of four list styles; find compares ids exactly, so a different case or
 * a null gives null.
 */
package com.sollatra.torq_android_shared.widget.textlist

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TextListVariant(val id: String) {
    ORDERED("ordered"), BULLET("bullet"), ICON("icon"), NUMBER("number");

    companion object {
        fun find(findValue: String?): TextListVariant? {
            return TextListVariant.entries.firstOrNull { it.id == findValue }
        }

    }
}

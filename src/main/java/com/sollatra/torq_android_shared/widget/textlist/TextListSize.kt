/*
 * Maps a lowercase id string to a list size; find returns null when no entry's id matches,
 * including for null input.
 */
package com.sollatra.torq_android_shared.widget.textlist

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TextListSize(val id: String) {
    SMALL("small"), MEDIUM("medium");

    companion object {
        fun find(findValue: String?): TextListSize? {
            return TextListSize.entries.firstOrNull { it.id == findValue }
        }
    }
}

/*
 * Looks up carousel ID types by their string id; findByValue needs an exact match and returns null
 * for a null or unknown value.
 */
package com.sollatra.torq_android_shared.widget.carousel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TQCarouselIDTypes(val id: String) {
    SEARCH_CATEGORY("searchCategory");

    companion object {
        fun findByValue(findValue: String?): TQCarouselIDTypes? {
            return entries.find { it.id == findValue }
        }
    }
}

package au.com.sollatra.basemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class BackgroundType(val type: String) {
    WHITE("white"),
    GRAY("gray");

    companion object {
        // Falls back to WHITE when no entry has the given type.
        fun findByType(findValue: String?): BackgroundType {
            // The comparison is exact and case-sensitive: "gray" gives GRAY, while "Gray" or null
            // gives WHITE.
            return entries.find { it.type == findValue } ?: WHITE
        }
    }
}

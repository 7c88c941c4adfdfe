/*
 * Maps the exact, case-sensitive strings "preview" and "simple" to enum constants. fromId returns
 * null for null or any other string.
 */
package au.com.sollatra.basemodule.compose.components.dialog.style

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class DialogStyleId(val id: String)  {
    PREVIEW("preview"),
    SIMPLE("simple");

    companion object {

        fun fromId(id: String?): DialogStyleId? {
            return when (id) {
                PREVIEW.id -> PREVIEW
                SIMPLE.id -> SIMPLE
                else -> null
            }
        }

        /**
         * Lets a nullable id be tested against a single constant. An unknown or null id never
         * matches any constant.
         */
        fun String?.matches(sectionTypeID: DialogStyleId): Boolean {
            return fromId(this) == sectionTypeID
        }
    }
}

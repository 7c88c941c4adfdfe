package au.com.sollatra.basemodule.sectionview.approved.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TypeID(val id: String) {

    LINK("link"),
    NEW_LINE("newLine"),
    BOLD_TYPE("bold"),
    NEW_PARAGRAPH("newParagraph"),
    ITALIC_TYPE("italic");

    companion object {
        /**
         * Exact, case-sensitive match. Null or unknown type strings return null.
         */
        fun findById(id: String?) = entries.find { it.id == id }

        /** The same as [findById], under the names the styles call it by. */
        fun from(id: String?) = findById(id)
        fun fromId(id: String?) = findById(id)
        fun fromString(id: String?) = findById(id)
    }
}

package au.com.sollatra.bellobasemodule.sectionview.approved.model

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The kinds of text runs in a styled value; id is the name the API uses for each.
 */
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
        fun from(id: String?): TypeID? = entries.find { it.id == id }
    }
}

/*
 * Maps the text ids of two divider section styles to enum values.
 */
package au.com.sollatra.basemodule.sectionview.selvirel

public enum class TextDiverType(public val id: String) {
    SELECT_REPORT_DIVIDER_BLUE_SECTION("selectReportDividerBlueSection"),

    SELECT_REPORT_DIVIDER_SECTION("selectReportDividerSection");

    public companion object {
        /**
         * Matching is exact and case-sensitive. A null id or any other string gives null rather
         * than an exception.
         */
        public fun fromId(id: String?): TextDiverType? {
            return when (id) {
                SELECT_REPORT_DIVIDER_BLUE_SECTION.id -> SELECT_REPORT_DIVIDER_BLUE_SECTION
                SELECT_REPORT_DIVIDER_SECTION.id -> SELECT_REPORT_DIVIDER_SECTION
                else -> null
            }
        }
    }
}

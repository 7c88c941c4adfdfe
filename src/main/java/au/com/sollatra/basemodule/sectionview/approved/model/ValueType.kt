/*
 * Maps the single-space and newline strings to enum constants.
 */
package au.com.sollatra.basemodule.sectionview.approved.model

enum class ValueType(val id: String) {
    SPACE(" "),
    NEW_LINE("\n");

    companion object {
        /**
         * Exact match only, so null or any other string returns null.
         */
        fun fromId(id: String?): ValueType? =
            when (id) {
                SPACE.id -> SPACE
                NEW_LINE.id -> NEW_LINE
                else -> null
            }
    }
}

/*
 * Maps styling id strings to DialogStyleId values using exact, case-sensitive matching.
 */
package au.com.sollatra.bellobasemodule.compose.components.dialog.style

public enum class DialogStyleId(public val id: String) {
    PREVIEW("preview"),
    SIMPLE("simple");

    public companion object {
        /**
         * Null or any unlisted string returns null.
         */
        public fun from(id: String?): DialogStyleId? = when (id) {
            PREVIEW.id -> PREVIEW
            SIMPLE.id -> SIMPLE
            else -> null
        }

        /**
         * A null receiver always returns false.
         */
        public fun String?.isEqualTo(sectionTypeID: DialogStyleId): Boolean =
            from(this) == sectionTypeID
    }
}

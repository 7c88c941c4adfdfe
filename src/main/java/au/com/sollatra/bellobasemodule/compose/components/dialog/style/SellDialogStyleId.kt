/*
 * Maps styling id strings to SellDialogStyleId values using exact, case-sensitive matching.
 */
package au.com.sollatra.bellobasemodule.compose.components.dialog.style

public enum class SellDialogStyleId(public val id: String) {
    SELL_FULLSCREEN("sell_fullscreen"),
    SELL_TABLET("sell_tablet");

    public companion object {
        /**
         * Null or an unlisted string returns null, which the style class sends to its else
         * branches.
         */
        public fun from(id: String?): SellDialogStyleId? = when (id) {
            SELL_FULLSCREEN.id -> SELL_FULLSCREEN
            SELL_TABLET.id -> SELL_TABLET
            else -> null
        }

        /**
         * A null receiver always yields false.
         */
        public fun String?.isEqualTo(sectionTypeID: SellDialogStyleId): Boolean =
            from(this) == sectionTypeID
    }
}

/*
 * Maps styling id strings to HmcDialogStyleId values using exact, case-sensitive matching.
 */
package au.com.sollatra.bellobasemodule.compose.components.dialog.style

public enum class HmcDialogStyleId(public val id: String) {
    HMC_FULLSCREEN("hmc_fullscreen"),
    HMC_TABLET("hmc_tablet");

    public companion object {
        /**
         * Null or an unlisted string returns null, which callers treat as the default style.
         */
        public fun from(id: String?): HmcDialogStyleId? = when (id) {
            HMC_FULLSCREEN.id -> HMC_FULLSCREEN
            HMC_TABLET.id -> HMC_TABLET
            else -> null
        }

        /**
         * A null receiver always yields false.
         */
        public fun String?.isEqualTo(sectionTypeID: HmcDialogStyleId): Boolean =
            from(this) == sectionTypeID
    }
}

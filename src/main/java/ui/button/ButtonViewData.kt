/*
 * Describes a button as a title, a style string and an optional SelraNo. Its SollatraButtonType is
 * derived by matching the style string against four style names, which default to the values in
 * the Styles companion.
 */
package ui.button

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.widget.button.SollatraButtonType

interface ButtonViewData {
    val title: String
    val style: String
    val primaryStyle: String get() = Styles.primaryStyle
    val primaryOutlineStyle: String get() = Styles.primaryOutlineStyle
    val secondaryStyle: String get() = Styles.secondaryStyle
    val secondaryOutlineStyle: String get() = Styles.secondaryOutlineStyle
    val selraNo: SelraNo?

    // Compares against the (overridable) style properties of this instance.
    val buttonType: SollatraButtonType
        get() = when (style) {
            // Matching is exact and case-sensitive, so "Primary" or "primary_outline" yields
            // UNKNOWN, which ButtonFactory styles as primary.
            primaryStyle -> SollatraButtonType.PRIMARY
            primaryOutlineStyle -> SollatraButtonType.PRIMARY_OUTLINED
            secondaryStyle -> SollatraButtonType.SECONDARY
            secondaryOutlineStyle -> SollatraButtonType.SECONDARY_OUTLINED
            else -> SollatraButtonType.UNKNOWN
        }

    /**
     * The setters are private, so outside code can read these names but not reassign them; an
     * implementation changes its matching only by overriding the style properties.
     */
    companion object Styles {
        var primaryStyle = "primary"
            private set
        var primaryOutlineStyle = "primaryOutline"
            private set
        var secondaryStyle = "secondary"
            private set
        var secondaryOutlineStyle = "secondaryOutline"
            private set
    }
}

/*
 * Holds fixed styling values for the tabs component. It overrides BaseComponentStyleParams
 * defaults with theme colours, spacing and a full-width, wrap-height size, and derives both text
 * styles from its own colour fields.
 */
package au.com.sollatra.globalsellmodule.ui.components.selbeVan.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

class TabsStyle : BaseComponentStyleParams() {
    override var spacing: Spacing = Spacing(space = Space(4f, 8f))

    override val textColor: ColorUtils = ColorUtils.tqTextSecondary

    override val iconColor: ColorUtils = ColorUtils.tqBrand

    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground

    override var componentSize: ComponentSize = ComponentSize(Size.FillMaxSize, Size.WrapContent)

    /**
     * Reads textColor, which is declared above it. Kotlin initialises properties in declaration
     * order, so moving this above textColor would read the colour before it is assigned.
     */
    override val titleTextStyle: TextStyling = TextStyling(
        color = textColor,
        fontType = FontType.SEMI_BOLD_FONT,
        fontSize = 15f
    )

    /**
     * Takes iconColor, so the secondary text matches the brand icon colour, at 18f against the
     * title's 15f.
     */
    override val secondaryTextStyle: TextStyling = TextStyling(
        color = iconColor,
        fontType = FontType.REGULAR_FONT,
        fontSize = 18f
    )
}

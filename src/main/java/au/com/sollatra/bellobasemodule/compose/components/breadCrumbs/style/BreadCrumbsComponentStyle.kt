/*
 * Declares the default look of the breadcrumbs component by overriding the base style parameters:
 * a circle shape, a transparent primary background with a brand secondary background, primary text
 * colour, and two Open Sans text styles.
 */
package au.com.sollatra.bellobasemodule.compose.components.breadCrumbs.style

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentCircleShape
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType

class BreadCrumbsComponentStyle(val stylingId: String?): BaseComponentStyleParams() {

    /**
     * Each override is a var, so a caller can swap any single value after construction and keep
     * the rest.
     */
    override var shape: ComponentShape = ComponentCircleShape
    override var primaryBgColor: ColorUtils = ColorUtils.Transparent
    override var secondaryBgColor: ColorUtils = ColorUtils.Brand

    override var textColor: ColorUtils = ColorUtils.TextPrimary

    override var primaryTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(
        fontSize = 10f,
    )

    /**
     * The title style is semi-bold at 14, larger than the 10 used for the primary text.
     */
    override var titleTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(
        fontType = FontType.SEMI_BOLD_FONT,
        fontSize = 14f,
    )

}

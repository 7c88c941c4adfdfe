/*
 * Supplies the fixed look of the expandable text list by overriding the shared base style
 * parameters with its own colours, text styles, corner shape and spacing. Every value is set when
 * the object is built, and because each one is a var, a caller can replace it afterwards.
 */
package au.com.sollatra.bellobasemodule.compose.components.text.styles

import au.com.sollatra.bellobasemodule.compose.utils.styling.Separator
import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.Space
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ExpandableTextListComponentStyle : BaseComponentStyleParams() {
    override var primaryBgColor: ColorUtils = ColorUtils.Surface
    override var secondaryBgColor: ColorUtils = ColorUtils.Background
    /**
     * The title is 16 and semi-bold, which sets it above the 12-size primary text; the primary
     * text keeps whatever weight getOpenSansTextStyle applies when no fontType is passed.
     */
    override var titleTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(
        fontSize = 16F,
        fontType = FontType.SEMI_BOLD_FONT
    )
    override var primaryTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(
        fontSize = 12F
    )
    override var textColor: ColorUtils = ColorUtils.TextPrimary
    override var iconColor: ColorUtils = ColorUtils.TextTertiary
    override var shape: ComponentShape = RoundCornerComponentShape(all = 12)
    /**
     * Content is padded by 12 on every side, while separators get 12 horizontally and 8
     * vertically.
     */
    override var spacing: Spacing = Spacing(
        padding = Space(all = 12F),
        separatorSpace = Separator(horizontal = 12F, vertical = 8F)
    )
}

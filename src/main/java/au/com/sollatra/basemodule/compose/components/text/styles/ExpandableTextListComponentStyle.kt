/*
 * Styles an expandable text list as a rounded panel. It uses a surface background with a
 * background-coloured secondary fill, a semi-bold title at size 16, body text at size 12, corners
 * of 12 and constant spacing. Shape and spacing are declared var, so callers can replace them
 * after construction.
 */
package au.com.sollatra.basemodule.compose.components.text.styles

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import com.newrelic.agent.android.instrumentation.Instrumented
import textstyle.TextStyleFactory

@Instrumented
class ExpandableTextListComponentStyle : BaseComponentStyleParams() {
    override var primaryBgColor: ColorUtils = ColorUtils.tqSurface
    override val secondaryBgColor: ColorUtils = ColorUtils.tqBackground
    override val titleTextStyle =
        TextStyleFactory.createTextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 16f)
    override val primaryTextStyle = TextStyleFactory.createTextStyling(fontSize = 12f)
    override val textColor: ColorUtils = ColorUtils.tqTextPrimary
    override val iconColor: ColorUtils = ColorUtils.tqTextTertiary
    /**
     * Rounds all four corners by the same 12.
     */
    override var shape: ComponentShape = RoundCornerComponentShape(all = 12)

    override var spacing: Spacing = Spacing(
        Space(12f),
        Space(12f, 8f)
    )
}

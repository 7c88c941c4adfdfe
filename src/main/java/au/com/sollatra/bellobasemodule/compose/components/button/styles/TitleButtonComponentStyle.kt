/*
 * Gives a title button a fixed look that does not depend on any input. It has primary text on a
 * Background fill, a tertiary placeholder color, OpenSans medium 14 for the main text and
 * semi-bold 14 for the title, and a full-width row 55 units high. Every instance starts with the
 * same values.
 */
package au.com.sollatra.bellobasemodule.compose.components.button.styles

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TitleButtonComponentStyle : BaseComponentStyleParams() {

    /**
     * The three colors are set where they are declared. The text styles and size have no
     * initializer, so they must be assigned in init.
     */
    override var textColor: ColorUtils = ColorUtils.TextPrimary
    override var primaryBgColor: ColorUtils = ColorUtils.Background
    override var placeholderTextColor: ColorUtils = ColorUtils.TextTertiary
    override var primaryTextStyle: TextStyling
    override var titleTextStyle: TextStyling
    override var componentSize: ComponentSize

    init {
        // Both styles come from TextTypography.getOpenSansTextStyle at the same size 14, so the
        // title differs from the main text only by its heavier weight.
        primaryTextStyle = TextTypography.getOpenSansTextStyle(
            fontType = FontType.MEDIUM_FONT,
            fontSize = 14f,
        )
        titleTextStyle = TextTypography.getOpenSansTextStyle(
            fontType = FontType.SEMI_BOLD_FONT,
            fontSize = 14f,
        )

        componentSize = ComponentSize(
            height = Size.Fixed(55f),
            width = Size.FillMaxSize,
        )
    }
}

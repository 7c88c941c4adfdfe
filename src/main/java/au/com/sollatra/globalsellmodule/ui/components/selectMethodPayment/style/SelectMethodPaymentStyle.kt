/*
 * Style for the payment method picker, made of constant overrides of the base style parameters.
 * Plain and placeholder text use the tertiary colour. The title, primary and secondary styles use
 * the primary text colour at bold 16, semi-bold 14 and regular 12. Two background tiers are set,
 * with the background colour as primary and the surface colour as secondary, along with full-width
 * wrap-content sizing, 8 spacing and 8 rounded corners.
 */
package au.com.sollatra.globalsellmodule.ui.components.selectMethodPayment.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SelectMethodPaymentStyle : BaseComponentStyleParams() {
    override val textColor: ColorUtils = ColorUtils.tqTextTertiary
    /**
     * Reuses textColor, which works only because textColor is declared and initialised above;
     * placed below this line, the overridden property would be read before its backing field is
     * set.
     */
    override val placeholderTextColor: ColorUtils =
        textColor
    override val primaryTextStyle: TextStyling = TextStyling(
        fontType = FontType.SEMI_BOLD_FONT,
        fontSize = 14f,
        color = ColorUtils.tqTextPrimary
    )
    override val secondaryTextStyle: TextStyling = TextStyling(
        fontType = FontType.REGULAR_FONT,
        fontSize = 12f,
        color = ColorUtils.tqTextPrimary,
        textAlignment = TextAlignment.Start
    )
    override val titleTextColor: ColorUtils = ColorUtils.tqTextPrimary
    override val titleTextStyle: TextStyling = TextStyling(
        fontType = FontType.BOLD_FONT,
        fontSize = 16f,
        color = ColorUtils.tqTextPrimary
    )
    override var componentSize: ComponentSize =
        ComponentSize(width = Size.FillMaxSize, height = Size.WrapContent)

    override var spacing: Spacing = Spacing(space = Space(8f, 8f))
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
    override val secondaryBgColor: ColorUtils = ColorUtils.tqSurface

    override var shape: ComponentShape = RoundCornerComponentShape(8)
}

/*
 * Fixed look for the ad payment promo code component, made of constant overrides of the base style
 * parameters. Text comes in three tiers that step down in weight and size: bold 16 for the title,
 * semi-bold 14 for primary and regular 12 for secondary, all in the primary text colour.
 */
package au.com.sollatra.globalsellmodule.ui.components.promoCode.style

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
class AdPaymentPromoCodeStyle(private val stylingId: String?= null) : BaseComponentStyleParams() {
    override val titleTextStyle: TextStyling = TextStyling(
        fontType = FontType.BOLD_FONT,
        fontSize = 16f,
        color = ColorUtils.tqTextPrimary
    )

    /**
     * Centre alignment here differs from the payment method style, which starts its secondary text
     * at the leading edge.
     */
    override val secondaryTextStyle: TextStyling = TextStyling(
        fontType = FontType.REGULAR_FONT,
        fontSize = 12f,
        color = ColorUtils.tqTextPrimary,
        textAlignment = TextAlignment.Center
    )

    override val primaryTextStyle: TextStyling = TextStyling(
        fontType = FontType.SEMI_BOLD_FONT,
        fontSize = 14f,
        color = ColorUtils.tqTextPrimary
    )

    /**
     * Fills the available width and grows only as tall as its content; this and the three
     * properties after it are var, so an instance can have them reassigned after construction,
     * unlike the fixed text styles.
     */
    override var componentSize: ComponentSize =
        ComponentSize(width = Size.FillMaxSize, height = Size.WrapContent)

    override var spacing: Spacing = Spacing(space = Space(8f, 8f))
    override var shape: ComponentShape = RoundCornerComponentShape(8)

    override
    var primaryBgColor: ColorUtils =  ColorUtils.tqBackground

}

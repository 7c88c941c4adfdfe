/*
 * Styles the terms and conditions component by overriding base defaults. It sets primary text
 * colour on a background fill, medium 14 body text and semi-bold 16 titles, a 12 rounded shape, 18
 * horizontal by 12 vertical spacing, full width and a height that fits the content.
 */
package au.com.sollatra.globalsellmodule.ui.components.termsAndConditions.style

import textstyle.TextStyleFactory

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TermsAndConditionsStyle : BaseComponentStyleParams() {
    /**
     * A getter with no backing field, so every read returns ColorUtils.tqTextPrimary and no other
     * value can be stored.
     */
    override val textColor: ColorUtils
        get() = ColorUtils.tqTextPrimary
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground

    /**
     * No colour is passed to TextStyleFactory here or for titleTextStyle, so the colour of both
     * styles is left to the factory.
     */
    override val primaryTextStyle: TextStyling = TextStyleFactory.createTextStyling(
        fontType = FontType.MEDIUM_FONT,
        fontSize = 14f
    )

    override val titleTextStyle: TextStyling = TextStyleFactory.createTextStyling(
        fontType = FontType.SEMI_BOLD_FONT,
        fontSize = 16f
    )
    override var shape: ComponentShape = RoundCornerComponentShape(12)
    override var spacing: Spacing = Spacing(
        horizontal = 18,
        vertical = 12
    )
    override var componentSize: ComponentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = Size.WrapContent
    )
}

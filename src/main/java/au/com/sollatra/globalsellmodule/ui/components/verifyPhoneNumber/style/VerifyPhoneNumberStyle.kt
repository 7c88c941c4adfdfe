/*
 * Styles the phone number verification component by overriding only the image size and two text
 * styles. Every other member keeps its BaseComponentStyleParams default.
 */
package au.com.sollatra.globalsellmodule.ui.components.verifyPhoneNumber.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.FontFamily
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class VerifyPhoneNumberStyle : BaseComponentStyleParams() {
    /**
     * The width follows the content while the height stays fixed at 32.
     */
    override val imageSize = ComponentSize(
        width = Size.WrapContent,
        height = Size.Fixed(32)
    )
    override val primaryTextStyle =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = FontType.SEMI_BOLD_FONT,
            fontSize = 14f,
            color = ColorUtils.tqTextPrimary,
            textAlignment = TextAlignment.Start,
        )

    /**
     * Matches primaryTextStyle in every argument except fontSize, 16 against 14. Both types are
     * inferred as TextStyling from their initialisers.
     */
    override val secondaryTextStyle =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = FontType.SEMI_BOLD_FONT,
            fontSize = 16f,
            color = ColorUtils.tqTextPrimary,
            textAlignment = TextAlignment.Start,
        )
}

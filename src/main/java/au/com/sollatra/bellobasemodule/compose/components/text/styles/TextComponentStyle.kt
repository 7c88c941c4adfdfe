/*
 * Builds the primary text style of a plain text component once, at construction. It hands the
 * style, type and styling ids, together with a 14-size OpenSans TextPrimary fallback, to
 * getTextStyling, which is reached through the TextValueComponentStyle scope that with opens.
 */
package au.com.sollatra.bellobasemodule.compose.components.text.styles

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.FontFamily
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TextComponentStyle(
    styleId: String?,
    typeId: String?,
    stylingType: String?,
    var textStyles: ITextStyles
) : BaseComponentStyleParams() {

    /**
     * The value is computed only here, so reassigning textStyles afterwards leaves
     * primaryTextStyle unchanged.
     */
    override var primaryTextStyle: TextStyling = with(TextValueComponentStyle) { textStyles.getTextStyling(
        styleId = styleId,
        typeId = typeId,
        stylingType = stylingType,
        defaultTextStyle = TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 14f,
            color = ColorUtils.TextPrimary
        )
    ) }
}

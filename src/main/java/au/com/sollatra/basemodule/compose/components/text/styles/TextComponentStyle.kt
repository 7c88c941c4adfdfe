package au.com.sollatra.basemodule.compose.components.text.styles

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.FontFamily
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import com.newrelic.agent.android.instrumentation.Instrumented
import textstyle.TextStyleFactory

/**
 * Only primaryTextStyle is set here, and placeholderTextColor may be changed; other styles come
 * from BaseComponentStyleParams.
 */
@Instrumented
class TextComponentStyle(
    styleId: String?,
    typeId: String?,
    stylingType: String?,
    val textStyles: TextStyleProvider,
) : BaseComponentStyleParams() {

    /** Starts as the base colour; a widget set may give its own (see StylingWidgetID.BUYING). */
    override var placeholderTextColor: ColorUtils = super.placeholderTextColor

    /**
     * The default handed to resolveStyle is OpenSans 14 in the primary text colour, with its weight
     * taken from typeId.
     */
    override val primaryTextStyle = with(DalsaVoStyles) {
        textStyles.resolveStyle(
            styleId = styleId,
            typeId = typeId,
            stylingType = stylingType,
            defaultTextStyle = TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontWeight = TextStyleFactory.resolveFontType(typeId),
                fontSize = 14f,
                color = ColorUtils.tqTextPrimary
            )
        )
    }
}

/*
 * Holds a checkbox component's default colours, text styles and spacing as properties overriding
 * BaseComponentStyleParams, each a var that callers can reassign after construction.
 */
package au.com.sollatra.bellobasemodule.compose.components.checkBox.style

import au.com.sollatra.bellobasemodule.compose.utils.styling.Space
import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * stylingId is stored exactly as given, null included, and is not read by any code in this class.
 */
@Instrumented
class CheckBoxComponentStyle(
    val stylingId: String?,
): BaseComponentStyleParams() {

    override var primaryBgColor: ColorUtils = ColorUtils.Brand

    override var textColor: ColorUtils = ColorUtils.TextPrimary
    override var primaryTextStyle: TextStyling = TextTypography.getOpenSansTextStyle()

    /**
     * Only top 2, bottom 8 and start 8 are passed to Space, so end takes whatever Space uses when
     * omitted.
     */
    override var spacing: Spacing = Spacing(
        padding = Space(top = 2f, bottom = 8f, start = 8f)
    )

    override var errorTextColor: ColorUtils = ColorUtils.StateError
    /**
     * Error text is styled apart from primary text, using the medium font type at size 12.
     */
    override var errorTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(
        fontType = FontType.MEDIUM_FONT,
        fontSize = 12f
    )
}

/*
 * Style for the MelreTra component, with primary text and tertiary placeholder colours, background
 * and surface colours, an error colour, and a subtle background as the tertiary colour. Text is
 * size 14 medium for the body, 14 semi-bold for titles and 12 medium for errors. The component
 * fills the width at a fixed height of 55.
 */
package au.com.sollatra.basemodule.compose.components.melreTra.style

import textstyle.TextStyleFactory
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MelreTraComponentStyle : BaseComponentStyleParams() {

    /**
     * This is declared as a val, so it cannot be reassigned, unlike primaryBgColor and
     * componentSize, which are vars.
     */
    override val textColor = ColorUtils.tqTextPrimary

    override val placeholderTextColor = ColorUtils.tqTextTertiary

    override var primaryBgColor = ColorUtils.tqBackground

    override val secondaryBgColor = ColorUtils.tqSurface

    override val errorTextColor = ColorUtils.tqStateError

    override val tertiaryBgColor = ColorUtils.tqBackgroundSubtle

    override val primaryTextStyle = TextStyleFactory.createTextStyling(
        fontSize = 14f,
        fontType = FontType.MEDIUM_FONT
    )

    override val titleTextStyle = TextStyleFactory.createTextStyling(
        fontSize = 14f,
        fontType = FontType.SEMI_BOLD_FONT
    )

    override val errorTextStyle = TextStyleFactory.createTextStyling(
        fontSize = 12f,
        fontType = FontType.MEDIUM_FONT
    )

    override var componentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = Size.Fixed(55f)
    )
}

/*
 * Gives a title button a fixed style: primary text colour on the background colour, tertiary
 * colour for placeholder text, full width and a fixed height of 55. Both the body text style and
 * the title text style are built through TextStyleFactory at size 14. The body text is medium and
 * the title is semi-bold.
 */
package au.com.sollatra.basemodule.compose.components.button.styles

import textstyle.TextStyleFactory

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TitleButtonComponentStyle : BaseComponentStyleParams() {

    override val textColor = ColorUtils.tqTextPrimary

    /**
     * Only this property and componentSize are declared var, so they alone can be reassigned after
     * construction.
     */
    override var primaryBgColor = ColorUtils.tqBackground

    override val placeholderTextColor = ColorUtils.tqTextTertiary

    override val primaryTextStyle: TextStyling = TextStyleFactory.createTextStyling(fontType = FontType.MEDIUM_FONT, fontSize = 14f)

    override val titleTextStyle: TextStyling = TextStyleFactory.createTextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 14f)

    override var componentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = Size.Fixed(55f)
    )
}

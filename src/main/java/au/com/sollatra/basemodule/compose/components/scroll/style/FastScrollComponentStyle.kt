/*
 * Overrides the defaults from BaseComponentStyleParams with fixed colours, four text styles and a
 * fill-max-size layout for a fast-scroll component. Every value comes from ColorUtils or
 * TextStyleFactory when the style is built, and none of it changes with the constructor argument.
 */
package au.com.sollatra.basemodule.compose.components.scroll.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.SizeInit
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import com.newrelic.agent.android.instrumentation.Instrumented
import textstyle.TextStyleFactory

@Instrumented
class FastScrollComponentStyle(stylingId: String?) : BaseComponentStyleParams() {

    /**
     * Declared var, like componentSize, so a caller can swap the background after construction.
     * The other overrides here are read-only.
     */
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
    override var componentSize = ComponentSize(sizeInit = SizeInit.FILL_MAX_SIZE)
    override val secondaryBgColor = ColorUtils.tqSurface
    override val tertiaryBgColor = ColorUtils.tqBackgroundSubtle
    override val textColor = ColorUtils.tqTextPrimary
    override val iconColor = ColorUtils.tqTextTertiary
    override val titleTextStyle =
        TextStyleFactory.createTextStyling(fontType = FontType.BOLD_FONT, fontSize = 16f)
    override val primaryTextStyle = TextStyleFactory.createTextStyling(fontSize = 14f)
    override val secondaryTextStyle = TextStyleFactory.createTextStyling(fontSize = 12f)
    /**
     * Bold at size 55, much larger than the 12 to 16 used by the other styles, and exposed as the
     * tertiary text style.
     */
    override val tertiaryTextStyle =
        TextStyleFactory.createTextStyling(fontType = FontType.BOLD_FONT, fontSize = 55f)
}

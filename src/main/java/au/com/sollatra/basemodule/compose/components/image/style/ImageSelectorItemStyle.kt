/*
 * Styles one selectable item of an image selector with background and text colours, a bold centred
 * size 14 title, 6 top spacing, a 1-wide tertiary border in both active and inactive states, and
 * corners rounded by 6. Its height is the image height plus room for the title and padding. The
 * MinoLio subclass overrides the borders and the size.
 */
package au.com.sollatra.basemodule.compose.components.image.style

import textstyle.TextStyleFactory
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import au.com.sollatra.basemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.util.valueOrDefault
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class ImageSelectorItemStyle(stylingId: String?, imageHeight: Int?, isTablet: Boolean) :
    BaseComponentStyleParams() {

    private val titleTextSize = 14f
    private val paddingSize = 6

    override var primaryBgColor = ColorUtils.tqBackground

    override val textColor = ColorUtils.tqTextPrimary

    override val titleTextStyle = TextStyleFactory.createTextStyling(
        fontSize = titleTextSize,
        fontType = FontType.BOLD_FONT,
        textAlign = TextAlignment.Center
    )

    override var spacing = Spacing(
        top = paddingSize
    )

    /**
     * The height is the image height (50 when null) plus 14 for the title plus 6 for padding, so
     * null gives 70f and 100 gives 120f. The aspect ratio stays 1f while the width wraps.
     */
    override var componentSize = ComponentSize(
        width = Size.WrapContent,
        height = Size.Fixed(imageHeight.valueOrDefault(50) + titleTextSize + paddingSize),
        aspectRatio = 1f
    )

    override var activeBorderStroke = Stroke(1f, ColorUtils.tqTextTertiary)

    override var inactiveBorderStroke = Stroke(1f, ColorUtils.tqTextTertiary)

    override var shape: ComponentShape = RoundCornerComponentShape(all = 6)
}

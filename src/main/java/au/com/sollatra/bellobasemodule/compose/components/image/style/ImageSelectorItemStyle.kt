/*
 * Supplies the default look of one image selector item by overriding values of
 * BaseComponentStyleParams: background and primary text colours, a bold centred Open Sans title,
 * padding of 6, equal 1-width borders and corners rounded by 6. The item height is built from the
 * image height plus room for the title and padding.
 */
package au.com.sollatra.bellobasemodule.compose.components.image.style

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.Stroke
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.util.orElse

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class ImageSelectorItemStyle(
    stylingId: String? = null,
    imageHeight: Int? = null,
    isTablet: Boolean = false
) : BaseComponentStyleParams() {
    /**
     * Feeds both the title font size and the height sum below, so changing it changes both.
     */
    private val titleTextSize = 14f
    /**
     * Used both as the Spacing padding and in the height sum.
     */
    private val paddingSize = 6

    override var primaryBgColor = ColorUtils.Background
    override var textColor = ColorUtils.TextPrimary
    override var titleTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(
        fontType = FontType.BOLD_FONT,
        fontSize = titleTextSize,
        textAlignment = TextAlignment.Center
    )
    override var spacing: Spacing = Spacing(paddingSize)
    /**
     * Adds an Int, a Float and an Int, giving a Float height. With no imageHeight, orElse supplies
     * 50, so the height is 50 + 14 + 6 = 70; with an imageHeight of 80 it is 100.
     */
    override var componentSize = ComponentSize(
        width = Size.WrapContent,
        height = Size.Fixed((imageHeight.orElse(50) + titleTextSize + paddingSize)),
        aspectRatio = 1f
    )
    override var inactiveBorderStroke: Stroke = Stroke(1f, ColorUtils.TextTertiary)
    /**
     * Matches the inactive stroke, so selecting an item does not change its border.
     */
    override var activeBorderStroke: Stroke = Stroke(1f, ColorUtils.TextTertiary)
    override var shape: ComponentShape = RoundCornerComponentShape(6)
}

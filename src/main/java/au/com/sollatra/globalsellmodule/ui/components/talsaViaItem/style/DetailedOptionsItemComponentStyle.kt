/*
 * Style values for a detailed options item. It uses a full-width, wrap-height layout with start
 * and bottom spacing, a full-width image 200 high, corners rounded at 6 and a background colour.
 * Title and primary text each get their own style.
 */
package au.com.sollatra.globalsellmodule.ui.components.talsaViaItem.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

class DetailedOptionsItemComponentStyle : BaseComponentStyleParams() {
    /**
     * The title is semi-bold at 18, against regular 14 for primary text, and both use the primary
     * text colour.
     */
    override val titleTextStyle: TextStyling =
        TextStyling(
            color = ColorUtils.tqTextPrimary,
            fontType = FontType.SEMI_BOLD_FONT,
            fontSize = 18f
        )
    override val primaryTextStyle: TextStyling =
        TextStyling(
            color = ColorUtils.tqTextPrimary,
            fontType = FontType.REGULAR_FONT,
            fontSize = 14f
        )

    /**
     * Only start (20) and bottom (12) are set; the other sides are left to the defaults of
     * Spacing.
     */
    override var spacing: Spacing = Spacing(
        start = 20,
        bottom = 12,
    )
    override var componentSize: ComponentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = Size.WrapContent
    )
    /**
     * Image height is fixed at 200 while its width stretches, so a wider screen shows a wider
     * image, not a taller one.
     */
    override val imageSize = ComponentSize(
        width = Size.FillMaxSize, height = Size.Fixed(200)
    )

    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
    override var shape: ComponentShape = RoundCornerComponentShape(cornerRadius = 6)
}

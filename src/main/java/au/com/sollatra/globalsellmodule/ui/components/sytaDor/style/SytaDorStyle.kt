/*
 * Style values for a card-like component. It fills the available width, wraps its height, has
 * corners rounded at 8, uses 8f padding and sets a background colour. It also defines three text
 * styles that all use the primary text colour.
 */
package au.com.sollatra.globalsellmodule.ui.components.sytaDor.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

class SytaDorStyle(private val stylingId: String? = null) : BaseComponentStyleParams() {
    /**
     * Title and primary text both use size 14 and differ only in weight: bold versus regular.
     */
    override val titleTextStyle: TextStyling =
        TextStyling(
            color = ColorUtils.tqTextPrimary,
            fontType = FontType.BOLD_FONT,
            fontSize = 14f
        )
    /**
     * Secondary text is the only one of the three styles that is centred, and it is smaller, at
     * 12.
     */
    override val secondaryTextStyle: TextStyling =
        TextStyling(
            color = ColorUtils.tqTextPrimary,
            fontType = FontType.REGULAR_FONT,
            fontSize = 12f,
            textAlignment = TextAlignment.Center,
        )
    override val primaryTextStyle: TextStyling =
        TextStyling(
            color = ColorUtils.tqTextPrimary,
            fontType = FontType.REGULAR_FONT,
            fontSize = 14f
        )

    /**
     * Width fills the space the parent gives, while height follows the content.
     */
    override var componentSize: ComponentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = Size.WrapContent
    )
    /**
     * Only padding is set here, with two 8f values passed to Space.
     */
    override var spacing: Spacing = Spacing(
        padding = Space(8f, 8f),
    )
    override var shape: ComponentShape = RoundCornerComponentShape(cornerRadius = 8)
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
}

/*
 * Supplies the look of a single advert card by overriding inherited style properties: background,
 * rounded shape, size, image proportions, text styles, colours and spacing. The only input is
 * isTablet, which is read once at construction to choose the card width. Every other value is
 * fixed. Size, shape, background and spacing are var and can be reassigned later, while the image
 * and text settings are val.
 */
package au.com.sollatra.globalsellmodule.ui.components.advertCard.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Separator
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

/**
 * Class represent the AdvertCardComponentStyle
 * @property isTablet Boolean
 */
public class AdvertCardComponentStyle(
    private val isTablet: Boolean
) : BaseComponentStyleParams() {

    /**
     * Card height shared by tablet and phone layouts; it is read only when componentSize is built.
     */
    private val height = 600
    /**
     * Width used only when isTablet is true; otherwise the card fills the available width.
     */
    private val tabletWidth = 330

    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground

    override var shape: ComponentShape =
        RoundCornerComponentShape(8)

    /**
     * Fixed at construction, because isTablet is private and read only here. For example, isTablet
     * true gives Fixed(330) by Fixed(600), and false gives FillMaxSize by Fixed(600).
     */
    override var componentSize: ComponentSize = ComponentSize(
        width = if (isTablet) Size.Fixed(tabletWidth) else Size.FillMaxSize,
        height = Size.Fixed(height)
    )

    /**
     * Width fills the card, and the height is left to the content and the 1.5 aspectRatio.
     */
    override val imageSize: ComponentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = Size.WrapContent,
        aspectRatio = 1.5f
    )

    override val titleTextStyle: TextStyling =
        TextStyling(
            fontType = FontType.SEMI_BOLD_FONT,
            fontSize = 16f
        )

    override val primaryTextStyle: TextStyling =
        TextStyling(
            fontType = FontType.REGULAR_FONT,
            fontSize = 14f
        )

    /**
     * Same size as primaryTextStyle, so the two styles differ only in weight: semi-bold here and
     * regular there.
     */
    override val secondaryTextStyle: TextStyling =
        TextStyling(
            fontType = FontType.SEMI_BOLD_FONT,
            fontSize = 14f
        )

    override val titleTextColor: ColorUtils = ColorUtils.tqTextSecondary

    override val textColor: ColorUtils = ColorUtils.tqTextPrimary

    override val placeholderTextColor: ColorUtils = ColorUtils.tqTextTertiary

    /**
     * Only vertical values are set: padding 20, separatorSpace 6 and pagerSeparatorSpace 12.
     */
    override var spacing: Spacing = Spacing(
        padding = Space(vertical = 20),
        separatorSpace = Separator(vertical = 6f),
        pagerSeparatorSpace = Separator(vertical = 12f)
    )
}

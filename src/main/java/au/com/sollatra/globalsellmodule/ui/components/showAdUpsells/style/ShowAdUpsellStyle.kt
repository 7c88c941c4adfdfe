/*
 * Holds fixed styling values for the upsell card, overriding BaseComponentStyleParams defaults. It
 * sets three text styles, padding and separator spacing, a thin rounded border, full-width and
 * wrap-height sizing, and a fixed image size, with every colour taken from ColorUtils theme
 * tokens.
 */
package au.com.sollatra.globalsellmodule.ui.components.showAdUpsells.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Separator
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

class ShowAdUpsellStyle : BaseComponentStyleParams() {
    override val titleTextStyle: TextStyling =
        TextStyling(
            fontType = FontType.BOLD_FONT,
            fontSize = 16f,
            color = ColorUtils.tqTextPrimary
        )

    /**
     * No fontType is given here, so the TextStyling default applies, unlike the bold title.
     */
    override val primaryTextStyle: TextStyling =
        TextStyling(
            fontSize = 12f,
            color = ColorUtils.tqTextTertiary
        )

    /**
     * Uses the same tertiary colour as primaryTextStyle at double its size, 24f against 12f.
     */
    override val secondaryTextStyle: TextStyling =
        TextStyling(
            fontSize = 24f,
            color = ColorUtils.tqTextTertiary
        )

    /**
     * Padding is 12 both horizontally and vertically, and the separator space is 10f on all sides.
     */
    override var spacing: Spacing =
        Spacing(
            padding = Space(
                horizontal = 12,
                vertical = 12
            ),
            separatorSpace = Separator(
                all = 10f
            )
        )

    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground

    override val titleTextColor: ColorUtils = ColorUtils.tqTextPrimary

    override val textColor: ColorUtils = ColorUtils.tqTextSecondary

    /**
     * With the corner radius of 6 below, this 0.5f stroke in the card stroke colour outlines a
     * rounded card.
     */
    override var activeBorderStroke: Stroke =
        Stroke(width = 0.5f, color = ColorUtils.tqCardStroke)

    override var shape: ComponentShape =
        RoundCornerComponentShape(cornerRadius = 6)

    override var componentSize: ComponentSize =
        ComponentSize(Size.FillMaxSize, Size.WrapContent)

    /**
     * Fixed at 70f and 90f, in the same argument order as componentSize's FillMaxSize and
     * WrapContent, so the image keeps one size while the card stretches.
     */
    override val imageSize: ComponentSize =
        ComponentSize(Size.Fixed(70f), Size.Fixed(90f))
}

/*
 * Styles the seller ad package card. Text sizes grow on tablet, while padding, colours, border and
 * corner radius stay the same on both. The tablet flag comes from the constructor, as the package
 * helper supplies it, so all values are settled when the object is built.
 */
package au.com.sollatra.globalsellmodule.ui.components.sellerAdPackage.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Separator
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import au.com.sollatra.basemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerAdPackageStyle(private val isTablet: Boolean) : BaseComponentStyleParams() {
    override var spacing: Spacing = Spacing(
        padding = Space(12, 6),
        pagerSeparatorSpace = Separator(6f)
    )

    /**
     * Title and primary text grow by 2 and by 1 on tablet. All four text styles use the primary
     * text colour.
     */
    override val titleTextStyle: TextStyling = TextStyling(
        fontSize = if (isTablet) 24f else 22f,
        color = ColorUtils.tqTextPrimary
    )

    override val primaryTextStyle: TextStyling = TextStyling(
        fontSize = if (isTablet) 13f else 12f,
        color = ColorUtils.tqTextPrimary,
    )

    /**
     * This style has the largest jump: 45 on tablet against 20 on phone, centred and semi-bold.
     */
    override val secondaryTextStyle: TextStyling = TextStyling(
        fontWeight = FontType.SEMI_BOLD_FONT,
        fontSize = if (isTablet) 45f else 20f,
        textAlign = TextAlignment.Center,
        color = ColorUtils.tqTextPrimary,
    )

    override val tertiaryTextStyle: TextStyling = TextStyling(
        fontWeight = FontType.SEMI_BOLD_FONT,
        fontSize = if (isTablet) 16f else 12f,
        color = ColorUtils.tqTextPrimary
    )

    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
    override val secondaryBgColor: ColorUtils = ColorUtils.tqBackgroundSubtle
    /**
     * Draws a thin 0.5 border in the card stroke colour.
     */
    override var activeBorderStroke: Stroke = Stroke(0.5f, ColorUtils.tqCardStroke)

    /**
     * Corners are rounded by 3, tighter than the 8 used by the landing button and carousel styles.
     */
    override var shape: ComponentShape = RoundCornerComponentShape(3)
}

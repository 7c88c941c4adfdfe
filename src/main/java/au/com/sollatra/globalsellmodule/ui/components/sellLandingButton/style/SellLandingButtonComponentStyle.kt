/*
 * Supplies the look of the sell landing button by overriding the base style parameters with values
 * that depend on whether the device is a tablet. The tablet flag is read only while the object is
 * built, so every size, font and spacing choice is fixed for the life of the instance. A new
 * instance is needed if the flag should change.
 */
package au.com.sollatra.globalsellmodule.ui.components.sellLandingButton.style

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

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellLandingButtonComponentStyle(private val isTablet: Boolean) : BaseComponentStyleParams() {
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackgroundInverted
    override var shape: ComponentShape = RoundCornerComponentShape(8)
    /**
     * On phone the height wraps the content. On tablet it is fixed at 320, so the height does not
     * follow the content there.
     */
    override var componentSize: ComponentSize = if (!isTablet) {
        ComponentSize(height = Size.WrapContent, width = Size.FillMaxSize)
    } else {
        ComponentSize(height = Size.Fixed(320), width = Size.FillMaxSize)
    }
    /**
     * Only the width is set here: images are 100 wide on tablet and 80 on phone.
     */
    override val imageSize = ComponentSize(width = Size.Fixed(if (isTablet) 100 else 80))
    /**
     * Phone titles are bold at 16 and tablet titles are semi-bold at 20. The body text below stays
     * regular at 14 on both.
     */
    override val titleTextStyle: TextStyling = TextStyling(
        fontWeight = if (!isTablet) FontType.BOLD_FONT else FontType.SEMI_BOLD_FONT,
        fontSize = if (!isTablet) 16f else 20f,
    )
    override val primaryTextStyle: TextStyling = TextStyling(
        fontWeight = FontType.REGULAR_FONT,
        fontSize = 14f,
    )
    override val titleTextColor: ColorUtils = ColorUtils.tqTextPrimary
    override val textColor: ColorUtils = ColorUtils.tqTextTertiary

    /**
     * Phone padding is uneven: 12 on the top, bottom and start, but 18 at the end. Separators are
     * 12 vertical and 6 horizontal.
     */
    override var spacing: Spacing = if (!isTablet) {
        Spacing(
            padding = Space(
                top = 12f,
                bottom = 12f,
                start = 12f,
                end = 18f
            ),
            pagerSeparatorSpace = Separator(
                vertical = 12f,
                horizontal = 6f
            )
        )
    } else {
        // Tablet uses the two-value Space form and sets only a horizontal separator of 12, so the
        // vertical separator takes Separator's default parameter.
        Spacing(
            padding = Space(24, 24),
            pagerSeparatorSpace = Separator(
                horizontal = 12f
            )
        )
    }
}

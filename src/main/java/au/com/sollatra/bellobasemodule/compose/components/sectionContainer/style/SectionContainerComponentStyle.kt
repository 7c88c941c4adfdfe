/*
 * Maps an optional styling id, via StylingIDType.from, to margin, border, size and background
 * overrides of the base style params. Each value is computed once at construction, though the
 * properties are vars that callers may reassign.
 */
package au.com.sollatra.bellobasemodule.compose.components.sectionContainer.style

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.Space
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.Stroke
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingIDType

class SectionContainerComponentStyle (
    stylingId: String? = null,
): BaseComponentStyleParams() {

    /**
     * True for both card-like ids, and it alone decides the 16f horizontal margin and the 1.5f
     * card stroke.
     */
    private val isCardStyle = cardSectionStylingIds.contains(StylingIDType.from(stylingId))

    override var spacing = Spacing(margin = Space(horizontal = if (isCardStyle) 16f else 0f, vertical = 0f))

    override var inactiveBorderStroke: Stroke = Stroke(
        width = if (isCardStyle) 1.5f else 0f,
        color = if (isCardStyle) ColorUtils.CardStroke else ColorUtils.Transparent
    )
    /**
     * Only CARD_SECTION gets the fixed 220f height, so a bordered report section looks like a card
     * but wraps its content.
     */
    override var componentSize: ComponentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = if (StylingIDType.from(stylingId) == StylingIDType.CARD_SECTION)
            Size.Fixed(value = 220f)
        else Size.WrapContent
    )
    /**
     * Checks run in order: transparent, then info, and any other id gets the default background.
     */
    override var primaryBgColor = if (StylingIDType.from(stylingId) == StylingIDType.TRANSPARENT_SECTION) {
        ColorUtils.Transparent
    } else if (StylingIDType.from(stylingId) == StylingIDType.INFO_SECTION) {
        ColorUtils.Surface
    } else {
        ColorUtils.Background
    }


    private companion object {
        /**
         * Keeping both types in one list lets a single contains check cover them.
         */
        private val cardSectionStylingIds = listOf(StylingIDType.CARD_SECTION, StylingIDType.SELECT_REPORT_BORDERED_SECTION)
    }
}

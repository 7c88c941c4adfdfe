/*
 * Derives a section container's horizontal padding, border, height and background from its styling
 * id, which StylingIDType.fromStylingId maps to a type. Card-type ids get padding and a visible
 * border. Only CARD_SECTION gets a fixed height. Transparent and info sections choose their own
 * background, and every other type uses the base background.
 */
package au.com.sollatra.basemodule.compose.components.sectionContainer.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingIDType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SectionContainerComponentStyle(stylingId: String) : BaseComponentStyleParams() {

    /**
     * True for CARD_SECTION and SELECT_REPORT_BORDERED_SECTION. It must be declared before spacing
     * and the border stroke, because Kotlin runs initializers in order, and an earlier read would
     * see false.
     */
    private val isCardStyle = cardStylingIds.contains(StylingIDType.fromStylingId(stylingId))

    override var spacing: Spacing = Spacing(
        Space(horizontal = if (isCardStyle) 16f else 0f),
        Space(vertical = 0f)
    )

    override var inactiveBorderStroke: Stroke = Stroke(
        width = if (isCardStyle) 1.5f else 0f,
        color = if (isCardStyle) ColorUtils.tqCardStroke else ColorUtils.tqTransparent
    )

    override var componentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = if (StylingIDType.fromStylingId(stylingId) == StylingIDType.CARD_SECTION) {
            // Only CARD_SECTION is fixed at 220. SELECT_REPORT_BORDERED_SECTION is card-styled but
            // still wraps its content.
            Size.Fixed(220f)
        } else {
            Size.WrapContent
        }
    )

    override var primaryBgColor =
        when (StylingIDType.fromStylingId(stylingId)) {
            StylingIDType.TRANSPARENT_SECTION -> {
                ColorUtils.tqTransparent
            }

            StylingIDType.INFO_SECTION -> {
                ColorUtils.tqSurface
            }

            else -> {
                ColorUtils.tqBackground
            }
        }

    private companion object {
        private val cardStylingIds = listOf(
            StylingIDType.CARD_SECTION,
            StylingIDType.SELECT_REPORT_BORDERED_SECTION
        )
    }
}

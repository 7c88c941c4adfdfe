/*
 * Holds the fixed styling for the seller ad notification carousel: a full-size card with rounded
 * corners on the standard background, 32-unit padding and a separator of 10 between pages. It
 * takes no tablet flag, so phone and tablet share the same values.
 */
package au.com.sollatra.globalsellmodule.ui.components.sellerAdNotificationCarousel.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Separator
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ZalbeTixCarouselStyle : BaseComponentStyleParams() {
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
    override var componentSize: ComponentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = Size.FillMaxSize
    )
    override var spacing: Spacing = Spacing(
        padding = Space(32, 32),
        pagerSeparatorSpace = Separator(10f)
    )
    override var shape: ComponentShape = RoundCornerComponentShape(8)

    /**
     * Images get a fixed box of 100 by 120, passed as floats rather than the whole numbers used
     * for the corners.
     */
    override val imageSize = ComponentSize(
        width = Size.Fixed(value = 100f),
        height = Size.Fixed(value = 120f)
    )
}

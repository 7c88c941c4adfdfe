/*
 * Styles the image in a tentacle summary and picks the image size once, at construction, from the
 * isTablet flag, which defaults to false. The background, the 8-radius shape and the full-width,
 * content-high component size start fixed but can be reassigned.
 */
package au.com.sollatra.globalsellmodule.ui.components.tentacleSummary.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
@Suppress("MagicNumber")
class TentacleSummaryImageStyle(
    private val isTablet: Boolean = false
) : BaseComponentStyleParams() {

    private val padding = 20
    private val maxHeight = 250f

    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
        set(value) {
            field = value
        }

    override var shape: ComponentShape = RoundCornerComponentShape(8)
        set(value) {
            field = value
        }

    override var componentSize: ComponentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = Size.WrapContent
    )
        set(value) {
            field = value
        }

    /**
     * Chosen only once because imageSize is a val. A tablet gets content width with height fixed
     * at maxHeight (250); otherwise the image takes full width with content height. Both branches
     * keep an aspect ratio of 1.5.
     */
    override val imageSize: ComponentSize = if (isTablet) {
        ComponentSize(
            width = Size.WrapContent,
            height = Size.Fixed(maxHeight),
            aspectRatio = 1.5f
        )
    } else {
        ComponentSize(
            width = Size.FillMaxSize,
            height = Size.WrapContent,
            aspectRatio = 1.5f
        )
    }
}

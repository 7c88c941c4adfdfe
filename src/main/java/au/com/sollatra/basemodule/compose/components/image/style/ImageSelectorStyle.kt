/*
 * Container style for an image selector, with a transparent background, 12 spacing at the top and
 * end, full width, and a height that wraps its items.
 */
package au.com.sollatra.basemodule.compose.components.image.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class ImageSelectorStyle(stylingId: String? = null) : BaseComponentStyleParams() {

    private val paddingSize = 12f

    override var primaryBgColor = ColorUtils.tqTransparent

    override var spacing = Spacing(
        top = paddingSize,
        end = paddingSize
    )

    /**
     * The width fills the parent while the height follows the content, so the items decide how
     * tall the selector is.
     */
    override var componentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = Size.WrapContent
    )
}

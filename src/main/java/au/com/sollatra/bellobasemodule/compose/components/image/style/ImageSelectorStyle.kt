/*
 * Styles the image selector container with a transparent background, a width and height of
 * FillMaxSize and WrapContent, and a single 12 value used as both padding and separatorSpace.
 */
package au.com.sollatra.bellobasemodule.compose.components.image.style

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class ImageSelectorStyle(stylingId: String? = null) : BaseComponentStyleParams() {
    /**
     * One value drives both the padding and the separator space in spacing.
     */
    val paddingSize = 12f

    override var primaryBgColor = ColorUtils.Transparent
    override var spacing: Spacing = Spacing(paddingSize, separatorSpace = paddingSize)
    override var componentSize: ComponentSize = ComponentSize(
        Size.FillMaxSize,
        Size.WrapContent
    )
}

/*
 * Sizes a text button to full width, with 12 units of padding above and below. Its height is fixed
 * to the given size, or wraps its content when size is null. All values are set once in init.
 */
package au.com.sollatra.bellobasemodule.compose.components.button.styles

import au.com.sollatra.bellobasemodule.compose.utils.styling.Space
import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TextButtonComponentStyle(
    val size: Int?,
) : BaseComponentStyleParams() {

    override var componentSize: ComponentSize
    override var spacing: Spacing

    init {
        // The Int is converted to Float, so size 40 gives Size.Fixed(40f). Only null, not zero,
        // selects WrapContent.
        componentSize =
            ComponentSize(
                height = if (size != null) Size.Fixed(size.toFloat()) else Size.WrapContent,
                width = Size.FillMaxSize,
            )

        spacing = Spacing(
            padding = Space(top = 12f, bottom = 12f),
        )
    }
}

/*
 * Styles a text button that always fills the available width and has 12 padding in each direction.
 * Its height is fixed to the given size, or wraps its content when size is null.
 */
package au.com.sollatra.basemodule.compose.components.button.styles

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Spacing

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TextButtonComponentStyle(private val size: Int?) : BaseComponentStyleParams() {

    override var componentSize: ComponentSize

    override var spacing: Spacing

    init {
        componentSize = ComponentSize(
            width = Size.FillMaxSize,
            height = size?.let { Size.Fixed(it.toFloat()) } ?: Size.WrapContent
        )
        spacing = Spacing(
            horizontal = 12,
            vertical = 12
        )
    }
}

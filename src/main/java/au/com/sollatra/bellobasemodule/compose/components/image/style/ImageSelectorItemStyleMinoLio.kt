/*
 * Gives an image selector item variant with no visible border that, on tablets, uses a fixed
 * height instead of deriving it from the image.
 */
package au.com.sollatra.bellobasemodule.compose.components.image.style

import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.Stroke
import au.com.sollatra.bellobasemodule.util.orElse

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ImageSelectorItemStyleMinoLio(
    stylingId: String? = null,
    imageHeight: Int? = null,
    isTablet: Boolean = false
) : ImageSelectorItemStyle(stylingId, imageHeight, isTablet) {
    /**
     * Redeclared because the parent's fields are private; kept at the parent's 14 and 6 so phone
     * heights match the base style.
     */
    private val titleTextSize = 14f
    private val paddingSize = 6

    /**
     * A zero width and a transparent colour hide the border in both states.
     */
    override var inactiveBorderStroke: Stroke = Stroke(0f, ColorUtils.Transparent)
    override var activeBorderStroke: Stroke = Stroke(0f, ColorUtils.Transparent)
    /**
     * On phones the height is imageHeight (or 50) + 14 + 6, for example 70 with none given. On
     * tablets it is a fixed 150, whatever imageHeight is.
     */
    override var componentSize = ComponentSize(
        width = Size.WrapContent,
        height = if (!isTablet) {
            Size.Fixed(
                (imageHeight.orElse(50) + titleTextSize + paddingSize)
            )
        } else {
            Size.Fixed(150f)
        },
        aspectRatio = 1f
    )
}

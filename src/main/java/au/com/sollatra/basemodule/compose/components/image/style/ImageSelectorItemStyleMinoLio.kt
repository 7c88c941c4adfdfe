/*
 * Item style variant that hides the parent's borders by giving both states a zero-width
 * transparent stroke, and replaces the size rule with one that depends on isTablet.
 */
package au.com.sollatra.basemodule.compose.components.image.style

import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import au.com.sollatra.basemodule.util.valueOrDefault
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ImageSelectorItemStyleMinoLio(
    stylingId: String?,
    imageHeight: Int?,
    isTablet: Boolean
) :
    ImageSelectorItemStyle(stylingId, imageHeight, isTablet) {

    private val titleTextSize = 14f
    private val paddingSize = 6

    override var activeBorderStroke = Stroke(0f, ColorUtils.tqTransparent)

    override var inactiveBorderStroke = Stroke(0f, ColorUtils.tqTransparent)

    override var componentSize = ComponentSize(
        width = Size.WrapContent,
        height = Size.Fixed(
            if (!isTablet) {
                imageHeight.valueOrDefault(50) + titleTextSize + paddingSize
            } else {
                150f
            }
        ),
        aspectRatio = 1f
    )
}

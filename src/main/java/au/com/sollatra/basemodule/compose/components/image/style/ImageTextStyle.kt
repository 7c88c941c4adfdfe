/*
 * Builds an image size from optional bounds and an aspect ratio, while the component itself wraps
 * its content.
 */
package au.com.sollatra.basemodule.compose.components.image.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.SizeInit
import au.com.sollatra.basemodule.util.valueOrDefault
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ImageTextStyle(
    stylingId: String?,
    private val maxHeight: Int?,
    private val maxWidth: Int?,
    private val aspectRatio: Double?
) : BaseComponentStyleParams() {

    override var componentSize = ComponentSize(sizeInit = SizeInit.WRAP_CONTENT)

    /**
     * This is computed once during construction. The constructor properties it reads are already
     * assigned, because they are set before the class-body initializers run.
     */
    override val imageSize = createImageSize()

    // Fixed size from both bounds, or one bound scaled by the aspect ratio; wrap content otherwise.
    private fun createImageSize(): ComponentSize {
        val defaultSize = ComponentSize(sizeInit = SizeInit.WRAP_CONTENT)

        val maxW = maxWidth.valueOrDefault(0).toFloat()
        val maxH = maxHeight.valueOrDefault(0).toFloat()
        val ratio = aspectRatio.valueOrDefault(0).toFloat()

        return when {
            // When both bounds are positive, the ratio is ignored and both bounds are used as
            // given.
            maxW > 0 && maxH > 0 -> ComponentSize(width = maxW, height = maxH)

            // When only the width is given, the height is the width divided by the ratio, so width
            // 200 and ratio 2.0 give 200 x 100. A ratio that is not positive falls back to wrap
            // content.
            maxW > 0 && maxH <= 0 -> ratio.takeIf { it > 0 }
                ?.let { ComponentSize(width = maxW, height = maxW / it) }
                ?: defaultSize

            maxW <= 0 && maxH > 0 -> ratio.takeIf { it > 0 }
                ?.let { ComponentSize(width = maxH * it, height = maxH) }
                ?: defaultSize

            else -> defaultSize
        }
    }
}

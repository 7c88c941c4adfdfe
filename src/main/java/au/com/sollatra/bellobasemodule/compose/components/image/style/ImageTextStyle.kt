package au.com.sollatra.bellobasemodule.compose.components.image.style

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.SizeInit
import au.com.sollatra.bellobasemodule.util.orElse

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ImageTextStyle(
    stylingId: String? = null,
    var maxHeight: Int? = null,
    var maxWidth: Int? = null,
    var aspectRatio: Double? = null,
) : BaseComponentStyleParams() {

    override var componentSize: ComponentSize = ComponentSize(SizeInit.WRAP_CONTENT)

    /**
     * Computed once at construction, so later changes to maxWidth, maxHeight or aspectRatio do not
     * update it.
     */
    override var imageSize: ComponentSize = calculateImageSize()

    private fun calculateImageSize(): ComponentSize {
        val result = ComponentSize(SizeInit.WRAP_CONTENT)
        // Retrieve and convert dimensions and ratio to float values, default to 0 if null
        val width = (maxWidth.orElse(0)).toFloat()
        val height = (maxHeight.orElse(0)).toFloat()
        // The ratio is width over height. Zero or negative counts as missing, the same as null.
        val ratio = aspectRatio.orElse(0).toFloat()

        return when {
            // Both width and height are provided
            width > 0 && height > 0 -> ComponentSize(
                width = width,
                height = height
            )

            // Only width is provided, calculate height using aspect ratio
            width > 0 && height <= 0 -> if (ratio > 0) {
                // For example, width 200 with ratio 2 gives height 100.
                ComponentSize(
                    width = width,
                    height = width / ratio
                )
            } else {
                // With only one side known and no usable ratio, the image falls back to wrap
                // content.
                result
            }

            // Only height is provided, calculate width using aspect ratio
            width <= 0 && height > 0 -> if (ratio > 0) {
                // For example, height 100 with ratio 1.5 gives width 150.
                ComponentSize(
                    width = height * ratio,
                    height = height
                )
            } else {
                result
            }

            // Neither width nor height is provided, return default result
            else -> result
        }
    }
}

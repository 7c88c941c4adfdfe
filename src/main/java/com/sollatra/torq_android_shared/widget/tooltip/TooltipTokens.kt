/*
 * Supplies the fixed sizes, text styles and arrow shapes used to draw a rich tooltip. Most values
 * are getters that rebuild or re-read their result on each access, and a few delegate to shared
 * brand and elevation tables. Drawing an arrow takes two steps: getArrowSize turns the base width
 * into pixels oriented for a direction, then createArrowPath draws a triangle inside a rectangle
 * of that size anchored at the origin. The spacing and gap lookups map a SizeTranslate to padding
 * and gap values.
 */
package com.sollatra.torq_android_shared.widget.tooltip

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import app.design.TQBoxShadow
import app.design.TQTypography
import app.theme6.BrandSizeMapVariantOne
import app.theme6.ElevationTokens
import com.sollatra.torq_android_shared.utils.brandFloatValue
import com.sollatra.torq_android_shared.utils.dictionary.FontFamilyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate

internal class TooltipTokens {

    /**
     * The arrow's base is twice its depth. With a toPx that doubles, TOP or BOTTOM gives 24 by 12
     * and START or END gives 12 by 24. The half size is converted on its own rather than by
     * halving the pixel value.
     */
    fun getArrowSize(
        arrowDirection: ArrowDir,
        toPx: (Float) -> Float
    ): Size {
        val baseSize = toPx(arrowBaseWidth)
        val halfSize = toPx(arrowBaseWidth * 0.5f)

        return when (arrowDirection) {
            ArrowDir.TOP,
            ArrowDir.BOTTOM -> {
                Size(baseSize, halfSize)
            }

            ArrowDir.START,
            ArrowDir.END -> {
                Size(halfSize, baseSize)
            }
        }
    }

    /**
     * Each path is a closed triangle whose tip is the midpoint of the edge named by the direction
     * and whose base is the opposite edge, so TOP points up and START points left. Passing a size
     * from getArrowSize for the same direction keeps the tip from being squashed.
     */
    fun createArrowPath(
        arrowDirection: ArrowDir,
        arrowSize: Size,
    ) = Rect(Offset.Zero, arrowSize).run {
        when (arrowDirection) {
            ArrowDir.TOP -> {
                Path().apply {
                    moveTo(topCenter.x, topCenter.y)
                    lineTo(bottomRight.x, bottomRight.y)
                    lineTo(bottomLeft.x, bottomLeft.y)
                    close()
                }
            }

            ArrowDir.BOTTOM -> {
                Path().apply {
                    moveTo(bottomCenter.x, bottomCenter.y)
                    lineTo(topRight.x, topRight.y)
                    lineTo(topLeft.x, topLeft.y)
                    close()
                }
            }

            ArrowDir.START -> {
                Path().apply {
                    moveTo(centerLeft.x, centerLeft.y)
                    lineTo(bottomRight.x, bottomRight.y)
                    lineTo(topRight.x, topRight.y)
                    close()
                }
            }

            ArrowDir.END -> {
                Path().apply {
                    moveTo(centerRight.x, centerRight.y)
                    lineTo(bottomLeft.x, bottomLeft.y)
                    lineTo(topLeft.x, topLeft.y)
                    close()
                }
            }
        }
    }


    /**
     * Read from the brand size table on every access; cornerRadius reuses this value.
     */
    val borderWidth: Float
        get() = BrandSizeMapVariantOne.brandSizes.brandFloatValue()

    val colors: TQBoxShadow
        get() = ElevationTokens.elevation

    val backgroundToken: String
        get() = "backgroundsurface"

    val foregroundToken: String
        get() = "foregroundstrong"

    val strokeWidth: Float
        get() = 2f

    // The widget reads these two by role. The original names are lost; they reuse the two values
    // above that nothing else reads (the brand size for the corner, 2 for the icon padding).
    val cornerRadius: Float
        get() = borderWidth

    val iconPadding: Float
        get() = strokeWidth

    /**
     * Base length of the arrow before it is converted by the toPx passed to getArrowSize.
     */
    val arrowBaseWidth: Float
        get() = 12f


    /**
     * Padding is 16 on every side for all sizes; only the gaps change, 4 for SMALL and 8 for any
     * other size.
     */
    fun getComponentSpacing(size: SizeTranslate = SizeTranslate.SMALL): ComponentSpacing {
        return when (size) {
            SizeTranslate.SMALL -> ComponentSpacing.Padding(
                start = 16f,
                top = 16f,
                end = 16f,
                bottom = 16f,
                gapX = 4f,
                gapY = 4f,
            )

            else -> ComponentSpacing.Padding(
                start = 16f,
                top = 16f,
                end = 16f,
                bottom = 16f,
                gapX = 8f,
                gapY = 8f,
            )

        }
    }

    /**
     * Unlike getComponentSpacing, only MEDIUM gets 8 here, and sizes other than SMALL and MEDIUM
     * fall back to 4. A size beyond MEDIUM therefore gets gap 8 in getComponentSpacing but 4 here.
     */
    fun getGapSize(size: SizeTranslate = SizeTranslate.SMALL): Float {
        return when (size) {
            SizeTranslate.SMALL -> 4f
            SizeTranslate.MEDIUM -> 8f
            else -> 4f
        }
    }

    val typography: TypographyDictionary
        get() = TypographyDictionary.BODY_DISCLAIMER

    /**
     * Medium weight at 14 with a 20 line height.
     */
    val labelStyle: TQTypography
        get() = TQTypography(
            fontFamily = FontFamilyDictionary.ROBOTO.token,
            fontSize = 14,
            letterSpacing = 0.1f,
            fontWeight = WeightDictionary.MEDIUM.token,
            lineHeight = 20f
        )

    /**
     * Builds a new style on each read. Unlike labelStyle it sets no letter spacing or line height,
     * so those take the constructor's defaults.
     */
    val captionStyle: TQTypography
        get() = TQTypography(
            fontFamily = FontFamilyDictionary.ROBOTO.token,
            fontSize = 12,
            fontWeight = WeightDictionary.SEMI_BOLD.token
        )
}

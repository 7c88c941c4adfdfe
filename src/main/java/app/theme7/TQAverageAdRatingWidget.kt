/*
 * Draws a rating gauge: two stroked arcs with a 235-degree sweep, a background track and an
 * overlay filled in proportion to the model's percentage, with the percentage, description and ad
 * rating stacked in a centred column over them. The sagitta helpers at the end give the arc's
 * height relative to its circle's diameter, which is used to fit the circle into the canvas. Every
 * arc and text colour is resolved from theme tokens against the same backgrounds value.
 */
package app.theme7

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.design.TQTypography
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getFontSize
import com.sollatra.torq_android_shared.utils.dictionary.textStyleWithColor
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.translate.toPaddingValues
import com.sollatra.torq_android_shared.widget.averageadrating.TQAverageAdRatingViewData
import kotlin.math.cos

@Composable
fun TQAverageAdRatingComponent(
    modifier: Modifier = Modifier,
    model: TQAverageAdRatingViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    val theme = AverageAdRatingTheme()
    // This spacing is also the arc stroke width, and it is subtracted from the circle diameter so
    // the stroke stays inside the canvas.
    val horizontalSpacing = theme.getSpacing()
    // The canvas is made this much taller, and the arcs are lifted by half of it (see topLeft).
    val verticalSpacing: Dp = 2.dp
    val contentAlignment = Alignment.TopStart
    Box(
        modifier = modifier,
        contentAlignment = contentAlignment
    ) {
        Canvas(
            modifier = Modifier
                .height(theme.getRatingWidth() + verticalSpacing)
                .width(theme.getRatingHeight())
        ) {
            val w = size.width
            val h = size.height
            // The arc is (1 - cos(117.5°)) / 2 ≈ 0.731 of its diameter tall. If the canvas is at
            // least that tall relative to its width, the circle spans the full width; otherwise
            // the height limits the diameter.
            val isFullCurved = h / w >= w.sagittaRatio(235f)
            val halfSpacing = horizontalSpacing.toPx() / 2.0f
            val verticalTo = verticalSpacing.toPx()
            val diameter = if (isFullCurved) w else {
                h / w.sagittaRatio(235f)
            }
            val circleDiameterFix = diameter - horizontalSpacing.toPx()
            // Example: w = 100 and h = 100 give diameter 100 and yOffset (100 - 73.1) / 2 ≈ 13.4,
            // which centres the arc vertically.
            val yOffset = if (isFullCurved)
                ((h - w.sagittaRatio(235f) * w) / 2.0f) else 0f
            // In the height-limited case the circle is centred horizontally instead: w = 100 and h
            // = 50 give diameter ≈ 68.4 and xOffset ≈ 15.8.
            val xOffset = if (!isFullCurved)
                ((w - (h / w.sagittaRatio(235f))) / 2.0f) else 0f
            // Moving in by half the stroke width keeps the stroke's outer edge inside the circle's
            // box.
            val topLeft = Offset(xOffset + halfSpacing, yOffset + halfSpacing - verticalTo / 2.0f)
            val size = Size(circleDiameterFix, circleDiameterFix)

            // A start angle of -207.5° is 117.5° anticlockwise from twelve o'clock, so the 235°
            // sweep is symmetric about the top. This arc is the full-length track.
            drawArc(
                toColorFromToken(theme.getDiffusedBackgroundToken(), backgrounds),
                -117.5f - 90,
                235f,
                false,
                topLeft = topLeft,
                size = size,
                style = Stroke(
                    width = horizontalSpacing.toPx(),
                    cap = StrokeCap.Round
                )
            )

            // Uses the same geometry as the track and is drawn after it, so it sits on top. Its
            // sweep scales with percentage: for example, 40 gives 94°.
            drawArc(
                toColorFromToken(theme.getRatingDefaultColorToken(model.variant), backgrounds),
                -117.5f - 90,
                235f * model.percentage / 100,
                false,
                topLeft = topLeft,
                size = size,
                style = Stroke(
                    width = horizontalSpacing.toPx(),
                    cap = StrokeCap.Round
                )
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(theme.getPadding().toPaddingValues()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextWithHeight(
                "${model.percentage}%",
                theme.getSecondaryTextStyle(),
                theme.getStrongForegroundToken(),
                backgrounds
            )
            TextWithHeight(
                model.description,
                theme.getRatingLabelStyle(),
                theme.getRatingStrongColorToken(model.variant),
                backgrounds
            )
            TextWithHeight(
                model.adRating,
                theme.getTitleStyle(),
                theme.getSubtleForegroundToken(),
                backgrounds
            )
        }
    }
}

/**
 * Sets each line's box to the style's font size, so the column's vertical layout follows font
 * sizes rather than measured text height. The explicit color argument takes precedence over the
 * colour in the style.
 */
@Composable
private fun TextWithHeight(
    text: String,
    style: TQTypography,
    token: String,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    Box(
        modifier = Modifier.height(style.getFontSize()),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = toColorFromToken(token, backgrounds),
            style = style.textStyleWithColor(backgrounds)
        )
    }
}

// Sagitta of an arc with the given sweep, relative to the circle's diameter
private fun Float.sagittaRatio(degrees: Float) = this.sagitta(degrees).div(this).div(2.0f)
/**
 * Multiplies the receiver by 1 - cos(half the sweep). sagittaRatio then divides by the receiver
 * and by 2, so the ratio depends only on the angle.
 */
private fun Float.sagitta(degrees: Float) =
    this.times((1.0 - cos(Math.toRadians(degrees.toDouble())/ 2)).toFloat())

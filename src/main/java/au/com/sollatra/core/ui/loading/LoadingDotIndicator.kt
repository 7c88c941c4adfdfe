package au.com.sollatra.core.ui.loading

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * Dot loading indicator.
 *
 * This indicator will display a set of dots, one after another, where each dot
 * will get a little bit bigger than the original size and then back to the
 * original size. The order of the dots is always from left to right and in a
 * loop mode, means that when the last dot animation is finalise, the animation
 * is started again for the first dot.
 *
 * @param modifier Modifier to be applied to the layout.
 * @param color primary color used to define the color of each dot.
 * @param dotAmount amount of dots displayed.
 * @param dotRadius original dot radius in dp. While animating, a dot grows to
 * a third more than this radius.
 * @param spacing space between two dots in dp.
 * @param animationDurationMs time in ms to run the animation of a single dot.
 */
@Composable
fun DotLoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color,
    dotAmount: Int = 3,
    dotRadius: Int = 6,
    spacing: Int = 7,
    animationDurationMs: Long = 300L
) {
    val density = LocalDensity.current
    val dotRadiusInPx = with(density) { dotRadius.dp.toPx() }
    val spacingInPx = with(density) { spacing.dp.toPx() }
    // A growing dot reaches four thirds of the base radius. For example, 12px becomes 16px, so the
    // amplitude is 4px.
    val bounceDotSizeInPx = dotRadiusInPx + dotRadiusInPx / 3f
    val bounceDotAmplitude = bounceDotSizeInPx - dotRadiusInPx

    var currentDotPosition by remember { mutableIntStateOf(0) }
    var animatedBounceSize by remember { mutableFloatStateOf(0f) }
    var isFirstLap by remember { mutableStateOf(true) }

    // Keyed on Unit, so the loop keeps the values from its first run and ends only when this
    // leaves composition.
    LaunchedEffect(Unit) {
        var count = 0
        var iterations = 60

        while (true) {
            // Count runs from 0 to iterations inclusive, so the ratio goes from 0 to exactly 1
            // over 61 steps.
            val animatedRatio = count.toFloat() / iterations.toFloat()
            animatedBounceSize = (bounceDotAmplitude) * animatedRatio
            // This is integer division: 300ms / 60 gives a 5ms step.
            delay(animationDurationMs / iterations)
            // The dot advances only once it has reached full bounce size.
            if (count == iterations) {
                // Wraps back to the first dot after the last. dotAmount must be at least 1,
                // because zero makes this modulo throw.
                currentDotPosition = (currentDotPosition + 1) % dotAmount
                // From now on, the last dot shrinks while the first dot grows.
                isFirstLap = false
                count = 0
                iterations = 60
            } else {
                count++
            }
        }
    }

    Canvas(modifier = modifier) {
        // Base width of the row. For example, 3 dots of 12px radius with 14px spacing give 3*24 +
        // 2*14 = 100px.
        val totalWidth = dotAmount * (dotRadiusInPx * 2) + (spacingInPx * (dotAmount - 1))
        // Left edge of the row, padded by the amplitude on each side so a grown end dot still
        // fits.
        val centerX = (this.size.width - (totalWidth + (bounceDotAmplitude * 2))) / 2f
        // First dot centre: left edge plus amplitude plus radius.
        val xPosition = centerX + bounceDotSizeInPx
        val yPosition = this.size.height / 2f

        drawDots(
            dotAmount = dotAmount,
            currentDotPosition = currentDotPosition,
            animatedBounceSize = animatedBounceSize,
            dotRadiusInPx = dotRadiusInPx,
            bounceDotSizeInPx = bounceDotSizeInPx,
            spacing = spacingInPx,
            xPosition = xPosition,
            yPosition = yPosition,
            primaryColor = color,
            isFirstLoop = isFirstLap
        )
    }
}

/**
 * Handle the drawing of all dots from the component canvas.
 */
private fun DrawScope.drawDots(
    dotAmount: Int,
    currentDotPosition: Int,
    animatedBounceSize: Float,
    dotRadiusInPx: Float,
    bounceDotSizeInPx: Float,
    spacing: Float,
    xPosition: Float,
    yPosition: Float,
    primaryColor: Color,
    isFirstLoop: Boolean
) {
    var dotOffset = 0f
    for (position in 0..<dotAmount) {
        val centerOffset = xPosition + dotOffset
        if (currentDotPosition == position) {
            drawCircle(
                color = primaryColor,
                radius = dotRadiusInPx + animatedBounceSize,
                center = Offset(centerOffset, yPosition)
            )
        } else if (((position == (dotAmount - 1)) && currentDotPosition == 0 && !isFirstLoop)
            || (currentDotPosition - 1 == position)
        ) {
            // The previously animated dot shrinks back while the current one grows.
            drawCircle(
                color = primaryColor,
                radius = (bounceDotSizeInPx - animatedBounceSize),
                center = Offset(centerOffset, yPosition)
            )
        } else {
            drawCircle(
                color = primaryColor,
                radius = dotRadiusInPx,
                center = Offset(centerOffset, yPosition)
            )
        }
        // Spacing is the gap between the edges of base-size dots, so the centres step by spacing
        // plus diameter.
        dotOffset += spacing + dotRadiusInPx * 2
    }
}

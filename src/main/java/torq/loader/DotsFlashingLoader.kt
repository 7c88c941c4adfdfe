/*
 * Shows a loader of three square dots whose alphas pulse in turn: one infinite transition drives
 * three keyframe animations offset by 250 ms, and each dot is a sized, faded Spacer filled with
 * the accent color for the given background.
 */
package torq.loader

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor

@Composable
fun renderDotsFlashing(
    minAlpha: Float = 0.1f,
    loaderSize : Dp = 24.dp,
    loaderBackgroundColor: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    // Sharing one transition keeps the three dot animations on the same clock, so their offsets
    // stay fixed.
    val infiniteTransition = rememberInfiniteTransition("")

    val dotAlphaFirst by animateAlphaWithDelay(
        transition = infiniteTransition,
        minAlpha = minAlpha,
        delayMillis = 0
    )

    val dotAlphaSecond by animateAlphaWithDelay(
        transition = infiniteTransition,
        minAlpha = minAlpha,
        delayMillis = 250
    )

    val dotAlphaThird by animateAlphaWithDelay(
        transition = infiniteTransition,
        minAlpha = minAlpha,
        delayMillis = 500
    )

    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The 4 dp gap sits only between dots, so the row is three loaderSize widths plus 8 dp
        // wide.
        val dotSpacing = 4.dp

        renderDot(loaderSize, loaderBackgroundColor, dotAlphaFirst)
        Spacer(modifier = Modifier.width(dotSpacing))

        renderDot(loaderSize, loaderBackgroundColor, dotAlphaSecond)
        Spacer(modifier = Modifier.width(dotSpacing))

        renderDot(loaderSize, loaderBackgroundColor, dotAlphaThird)
    }
}

@Composable
private fun renderDot(loaderSize: Dp, loaderBackgroundColor: ColorBackgrounds, dotAlpha: Float, ) {
    // The Spacer draws nothing itself; size, alpha and background give the dot its look, and alpha
    // comes before background so it fades the fill.
    Spacer(
        modifier = Modifier
            .size(loaderSize)
            .alpha(dotAlpha)
            .background(toColor(ColorDictionary.ACCENT_DEFAULT, loaderBackgroundColor), shape = RectangleShape)
    )
}

// Fades a dot up to full alpha and back down, starting after delayMillis within each one-second cycle
@Composable
private fun animateAlphaWithDelay(
    transition: InfiniteTransition,
    minAlpha: Float,
    delayMillis: Int
): State<Float> {
    // initialValue and targetValue are both minAlpha because the keyframes define the whole curve.
    return transition.animateFloat(
        initialValue = minAlpha,
        targetValue = minAlpha,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1000
                // For the third dot, with delay 500, alpha rests at minAlpha until 500 ms, rises
                // to 1 at 750 ms and falls back to minAlpha at 1000 ms, the end of the cycle.
                minAlpha at delayMillis with LinearEasing
                1f at delayMillis + 250 with LinearEasing
                // The cycle ends at 1000 ms, so this keyframe stays inside it only while
                // delayMillis is at most 500.
                minAlpha at delayMillis + 500
            }
        ),
        label = ""
    )
}

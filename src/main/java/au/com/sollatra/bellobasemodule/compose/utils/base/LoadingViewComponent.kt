/*
 * Draws a row of three brand-coloured dots that pulse one after another, over a full-screen,
 * transparent or boxed backdrop. LoadingView keeps one remembered Animatable per dot and starts an
 * infinite, staggered animation on each through LaunchedEffect. Its Canvas reads those values on
 * every frame to size the circles. LoadingViewComponent picks the backdrop from the
 * LoaderBackgroundConfig and centres LoadingView in it.
 */
package au.com.sollatra.bellobasemodule.compose.utils.base

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.getColor

/**
 * Length in ms of one full cycle. Each dot is busy only during the first third of it.
 */
private const val ANIM_TIME = 1500
private const val DOT_AMOUNT = 3
private const val CIRCLE_SIZE = 12
private const val CIRCLE_SPACING = 7
private const val CIRCLE_MAX_SIZE = 16
private const val BOUNCE_SIZE = 4

@Composable
private fun LoadingPreview() {
    LoadingView()
}

@Composable
private fun LoadingView() {
    // Gives the right edge in dp of the index-th dot (1-based) when dots sit CIRCLE_SPACING apart.
    // For example, index 3 gives 3*12 + 2*7 = 50.
    fun getSize(index: Int): Int {
        return (index * CIRCLE_SIZE) + (index - 1) * CIRCLE_SPACING
    }

    val dotRadiusList = arrayListOf<Animatable<Float, AnimationVector1D>>()
    // remember is called inside a loop, so DOT_AMOUNT must stay the same between recompositions
    // for each dot to keep its own state.
    for (index in 1 until DOT_AMOUNT + 1) {
        dotRadiusList.add(
            remember {
                Animatable(initialValue = CIRCLE_SIZE.toFloat())
            },
        )
    }

    // Bounces up and back during the first third of the cycle, then stays at rest
    val loadingBounce =
        remember {
            // p is the fraction of the 1500 ms cycle. The output reaches 1 at p = 1/6 (250 ms) and
            // is back to 0 at p = 1/3 (500 ms), which returns the value to the 12 dp start.
            Easing { p ->
                val basePoint = 1.0f / 3.0f
                return@Easing if (p <= basePoint) {
                    val tInner = p / basePoint
                    if (tInner <= 0.5f) {
                        2 * tInner
                    } else {
                        -2 * tInner + 2
                    }
                } else {
                    0f
                }
            }
        }

    // index is 0-based here, so the start offsets are 0, 250 and 500 ms. Each dot therefore begins
    // its bounce as the previous one peaks.
    dotRadiusList.forEachIndexed { index, animatable ->
        LaunchedEffect(animatable) {
            dotRadiusList[index].animateTo(
                targetValue = CIRCLE_MAX_SIZE.toFloat(),
                animationSpec =
                    infiniteRepeatable(
                        animation = tween(ANIM_TIME, easing = loadingBounce),
                        repeatMode = RepeatMode.Restart,
                        initialStartOffset = StartOffset(index * ANIM_TIME / 3 / 2),
                    ),
            )
        }
    }

    val cmpBrand = ColorUtils.Brand.getColor()
    // The canvas is 54 dp wide (50 plus the bounce margin) and 16 dp tall, the largest dot
    // diameter.
    Canvas(modifier = Modifier.size((getSize(DOT_AMOUNT) + BOUNCE_SIZE).dp, CIRCLE_MAX_SIZE.dp)) {
        fun Int.dpToPx(): Float {
            return this.dp.toPx()
        }

        fun Float.dpToPx(): Float {
            return this.dp.toPx()
        }

        for (index in 1 until DOT_AMOUNT + 1) {
            // The animated value is a diameter, from 12 dp at rest up to 16 dp, so the radius runs
            // from 6 to 8 dp.
            val radius = (dotRadiusList[index - 1].value / 2).dpToPx()
            // Dot centres fall at 8, 27 and 46 dp from the left, so the largest dots just touch
            // both canvas edges.
            val svgSize = ((getSize(index)) - BOUNCE_SIZE).dpToPx()
            drawCircle(
                color = cmpBrand,
                radius = radius,
                center = Offset(svgSize, (CIRCLE_MAX_SIZE / 2).dpToPx()),
            )
        }
    }
}

// Loading View
@Composable
fun LoadingViewComponent(config: LoaderBackgroundConfig = LoaderBackgroundConfig.FULLSCREEN) {
    val cmpColor =
        when (config) {
            // Only FULLSCREEN hides the content behind. Any other config leaves the full-size
            // layer transparent.
            LoaderBackgroundConfig.FULLSCREEN -> ColorUtils.Background.getColor()
            else -> {
                ColorUtils.Transparent.getColor()
            }
        }
    // zIndex 1 draws the loader above siblings with a lower zIndex in the same parent.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .zIndex(1f)
                .background(cmpColor),
        contentAlignment = Alignment.Center,
    ) {
        when (config) {
            // FIXED_SIZE puts an 80 dp rounded background card behind the dots instead of covering
            // the whole layer.
            LoaderBackgroundConfig.FIXED_SIZE -> {
                Box(
                    modifier = Modifier.size(80.dp).background(ColorUtils.Background.getColor(), RoundedCornerShape(4.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingView()
                }
            }

            else -> {
                LoadingView()
            }
        }
    }
}

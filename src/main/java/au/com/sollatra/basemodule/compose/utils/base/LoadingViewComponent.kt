/*
 * Draws a three-dot loading indicator and a full-size overlay that hosts it. LoadingViewComponent
 * fills its parent and sits above its siblings. It paints a background chosen by config and
 * inverted, and it swallows taps. LoadingView keeps one Animatable per dot and starts each dot's
 * looping animation with a staggered offset. Every Canvas draw reads the current values to size
 * the circles, so the dots pulse one after another.
 */
package au.com.sollatra.basemodule.compose.utils.base

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.CustomColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.dictionary.toCustomColor

@Composable
private fun LoadingView(
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    // Drives the number of Animatables, the start offsets, the canvas width and the draw loop, so
    // all four stay in step.
    val dotsCount = 3

    // The list is rebuilt on each recomposition, but each remember call keeps its slot in the
    // loop, so the same Animatables come back; the start value of 12 is the resting diameter in
    // dp.
    val animArray = mutableListOf<Animatable<Float, AnimationVector1D>>()
    for (dot in 1..dotsCount) {
        animArray.add(
            remember {
                Animatable(
                    12f,
                )
            }
        )
    }

    // Remembered so each recomposition passes the same Easing instance to the animation spec.
    val loadingBounce = remember {
        Easing { easing -> bounceEasing(easing) }
    }

    // Animate them in a sequence
    animArray.forEachIndexed { index, _ ->
        LaunchedEffect(animArray[index]) {
            // The effect is keyed on this dot's Animatable, so it starts once and is not
            // relaunched on recomposition. With integer division, the offsets are 0, 250 and 500
            // ms for indices 0, 1 and 2, so each dot starts growing as the one before it peaks.
            animArray[index].animateTo(
                targetValue = 16f, // Grows the dot up to 16.dp
                animationSpec =
                    infiniteRepeatable(
                        // The easing only animates during the first third of each cycle,
                        // growing the dot on the first half of it and shrinking it back on the second half
                        animation = tween(1500, easing = loadingBounce),
                        repeatMode = RepeatMode.Restart, // Restart from beginning, this is due to the bounceEasing function
                        initialStartOffset = StartOffset(index * 1500 / dotsCount / 2),
                    ),
            )
        }
    }

    // Resolved during composition and captured by the draw lambda rather than looked up on every
    // frame.
    val color = ColorDictionary.ACCENT_DEFAULT.toColor(backgrounds)
    // dotsWidth(3) is 12*3 + 7*2 = 50, plus 4 gives 54.dp. The height of 16.dp equals the largest
    // diameter.
    Canvas(
        modifier = Modifier.size((dotsWidth(dotsCount) + 4).dp, 16.dp),
        onDraw = {
            for (index in 1..dotsCount) {
                // Centres fall at x = 8, 27 and 46 dp, which is 19 dp apart (one dot plus one
                // gap), with y = 8 at mid-height. At its peak the radius is 8, so the outer dots
                // touch 0 and 54. This is why the canvas adds 4 to dotsWidth.
                drawCircle(
                    color = color,
                    radius = dpToPx(animArray[index - 1].value / 2, this),
                    center = Offset(
                        x = dpToPx(dotsWidth(index) - 4, this),
                        y = dpToPx(8, this),
                    ),
                )
            }
        },
    )
}

// Width in dp taken by the given number of 12.dp dots with 7.dp gaps between them
private fun dotsWidth(dotsCount: Int) = 12 * dotsCount + (7 * (dotsCount - 1))

/**
 * Converts dp to pixels using the draw scope's density; the Int and Float overloads let positions
 * and animated sizes share one call form.
 */
private fun dpToPx(value: Int, drawScope: DrawScope): Float = with(drawScope) { value.dp.toPx() }

private fun dpToPx(value: Float, drawScope: DrawScope): Float = with(drawScope) { value.dp.toPx() }

/**
 * Turns the tween's 0 to 1 fraction into a triangle over the first third and returns 0 after it.
 * For example, fraction 0.1 normalizes to 0.3 and yields 0.6, while 0.25 normalizes to 0.75 and
 * yields 0.5. Ending at 0 returns the dot to 12 dp, so Restart causes no jump.
 */
private fun bounceEasing(fraction: Float): Float {
    val firstThird = 1f / 3
    if (fraction > firstThird) {
        return 0f
    }

    val normalized = fraction / firstThird
    val mid = 0.5f

    return if (normalized <= mid) {
        normalized * 2 // bounce up
    } else {
        -2 * normalized + 2 // bounce down
    }
}

@Composable
fun LoadingViewComponent(
    config: LoaderBackgroundConfig = LoaderBackgroundConfig.FULLSCREEN,
    inverted: Boolean = false,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    // The empty click handler, with no indication, consumes touches so nothing beneath the loader
    // reacts while it shows.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(1f)
            .background(
                when (config) {
                    // Only FULLSCREEN paints an opaque backdrop, with inverted choosing the custom
                    // inverted colour over the canvas colour.
                    LoaderBackgroundConfig.FULLSCREEN -> {
                        if (inverted) {
                            CustomColorDictionary.BACKGROUND_INVERTED.toCustomColor(backgrounds)
                        } else {
                            ColorDictionary.BACKGROUND_CANVAS.toColor(backgrounds)
                        }
                    }

                    else -> {
                        // FIXED_SIZE and NONE leave the overlay see-through, although it still
                        // blocks taps.
                        ColorDictionary.TRANSPARENT.toColor(backgrounds)
                    }
                }
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            ),
        contentAlignment = Alignment.Center
    ) {
        when (config) {
            // An 80.dp rounded, bordered card holds the 54 by 16 dp dots at its centre.
            LoaderBackgroundConfig.FIXED_SIZE -> {
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .background(
                            color = ColorDictionary.BACKGROUND_CANVAS.toColor(backgrounds),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .border(
                            border = BorderStroke(1.dp, ColorDictionary.BORDER_DEFAULT.toColor(backgrounds)),
                            shape = RoundedCornerShape(12.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingView(backgrounds)
                }
            }

            else -> {
                // FULLSCREEN and NONE place the dots straight on the overlay, centred by
                // contentAlignment.
                LoadingView(backgrounds)
            }
        }
    }
}

/*
 * Draws loading placeholders with a moving gray gradient: an infinite transition sweeps the
 * gradient's end point, renderShimmer picks a placeholder layout by ShimmerType, and createBrush
 * returns the same kind of brush for callers drawing their own shapes.
 */
package torq.loader

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import app.shimmer.ShimmerEditorialDetail
import app.shimmer.ShimmerHome
import app.shimmer.ShimmerRefinements
import app.shimmer.ShimmerStockListing
import com.sollatra.torq_android_shared.utils.loader.ShimmerType
import com.sollatra.torq_android_shared.utils.size_devices.isTablet

@Composable
fun renderShimmer(type: ShimmerType) {
    val brushes = createShimmerBrushes()
    val transition = rememberInfiniteTransition("")
    // The value runs from 0 to 1000 over one second and back again in Reverse mode, so the sweep
    // goes out and returns instead of jumping back to the start.
    val widthPx = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = FastOutLinearInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )

    // The end point is (w, w) for the current value w, so the gradient runs diagonally; at w = 500
    // it spans from the origin to (500, 500) pixels.
    val brush = Brush.linearGradient(
        colors = brushes,
        start = Offset.Zero,
        end = Offset(widthPx.value, widthPx.value)
    )
    val context = LocalContext.current

    when (type) {
        ShimmerType.HOME -> ShimmerHome(brush)
        ShimmerType.EDITORIAL_DETAIL -> {
            // The editorial detail placeholder is told to be visible only on tablets, judged from
            // the context read above.
            ShimmerEditorialDetail(brush, visible = isTablet(context))
        }
        ShimmerType.REFINEMENTS -> ShimmerRefinements(brush)
        ShimmerType.STOCK_LISTING -> ShimmerStockListing(brush)
    }
}

@Composable
fun createBrush(): Brush {
    val brushes = createShimmerBrushes()
    val transition = rememberInfiniteTransition("")
    val widthPx = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = FastOutLinearInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )

    return Brush.linearGradient(
        colors = brushes,
        start = Offset.Zero,
        end = Offset(widthPx.value, widthPx.value)
    )
}

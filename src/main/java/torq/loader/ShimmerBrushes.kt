/*
 * Gray stops, faint in the middle, for the shimmer gradient.
 */
package torq.loader

import androidx.compose.ui.graphics.Color

fun createShimmerBrushes() = listOf(
    Color.Gray.copy(alpha = 0.6f),
    Color.Gray.copy(alpha = 0.2f),
    Color.Gray.copy(alpha = 0.6f)
)

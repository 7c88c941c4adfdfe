/*
 * Builds Compose rounded shapes whose corners are given as percentages of the shape's size, and
 * offers a shared shape with 50 percent on every corner.
 */
package compose.styling

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

import au.com.sollatra.basemodule.compose.utils.styling.PercentComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape

val HALF_PERCENT_SHAPE = PercentComponentShape(50)

/**
 * Each corner maps to its percent parameter, so 50 on all corners turns a square into a circle and
 * a wider box into a pill.
 */
fun PercentComponentShape.toComposeShape(): Shape =
    RoundedCornerShape(
        topStartPercent = topStart,
        topEndPercent = topEnd,
        bottomEndPercent = bottomEnd,
        bottomStartPercent = bottomStart,
    )

object PercentShapeMapper {
    fun getHalfPercentShape(): ComponentShape = HALF_PERCENT_SHAPE
}

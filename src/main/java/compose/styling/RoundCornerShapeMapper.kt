/*
 * Builds Compose rounded shapes from corner radii in dp and offers a shared shape with zero radius
 * on every corner.
 */
package compose.styling

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape

val NO_ROUND_SHAPE = RoundCornerComponentShape(0.0f)

/**
 * Each corner value is read as dp, so 8.0f gives an 8.dp radius, and the shared 0.0f shape draws
 * square corners.
 */
fun RoundCornerComponentShape.toComposeShape(): Shape =
    RoundedCornerShape(
        topStart = topStart.dp,
        topEnd = topEnd.dp,
        bottomEnd = bottomEnd.dp,
        bottomStart = bottomStart.dp,
    )

object RoundCornerShapeMapper {
    fun getNoRoundShape(): ComponentShape = NO_ROUND_SHAPE
}

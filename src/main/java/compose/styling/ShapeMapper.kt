/*
 * Turns any ComponentShape into a Compose Shape by choosing the mapper extension that matches its
 * concrete subtype.
 */
package compose.styling

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.PercentComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape

/**
 * The smart cast after each is check makes the inner call resolve to that subtype's own extension,
 * not to this function; any other subtype falls back to a plain rectangle.
 */
fun ComponentShape.toComposeShape(): Shape = when (this) {
    is RoundCornerComponentShape -> toComposeShape()
    is PercentComponentShape -> toComposeShape()
    else -> RectangleShape
}

/**
 * Call form of [toComposeShape] for callers that go through the mapper.
 */
object ShapeMapper {
    fun toComposeShape(shape: ComponentShape): Shape = shape.toComposeShape()
}

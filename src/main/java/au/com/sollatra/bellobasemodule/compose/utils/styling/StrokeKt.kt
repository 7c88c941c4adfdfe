package au.com.sollatra.bellobasemodule.compose.utils.styling

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.compose.utils.getColor

/**
 * Converts this stroke to a Compose [BorderStroke].
 */
@Composable
fun Stroke.toBorderStroke(): BorderStroke = BorderStroke(
    width.dp, color.getColor()
)

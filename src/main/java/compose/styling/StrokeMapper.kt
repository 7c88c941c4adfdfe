/*
 * Converts a styling Stroke into a Compose BorderStroke with its width read as dp; it is marked
 * composable, so it can be called only from composition.
 */
package compose.styling

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import app.compose.getColor

import au.com.sollatra.basemodule.compose.utils.styling.Stroke

@Composable
fun Stroke.toBorderStroke(): BorderStroke =
    BorderStroke(
        width = this.width.dp,
        color = this.color.getColor(),
    )

package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The close icon of the toolbars: the filled Material close glyph, whatever icon set is asked for.
 */
object AuthStateManager {
    fun close(iconSet: Any?): ImageVector = Icons.Filled.Close
}

package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The check mark that marks a selected entry, taken from the given Material icon set.
 */
object IconMapper {
    fun toImageVector(iconSet: Icons.Filled): ImageVector = iconSet.Check
}

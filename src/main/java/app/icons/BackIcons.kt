package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The back icon of the toolbars: the filled Material back arrow, mirrored in right-to-left
 * layouts, whatever icon set is asked for.
 */
object BackIcons {
    fun arrowBack(iconSet: Any?): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

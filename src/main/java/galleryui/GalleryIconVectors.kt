/*
 * Maps each gallery item action to the Material icon that draws it; the when has no else branch,
 * so a new GalleryIcons value needs its own arm here before this compiles.
 */
package galleryui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.OpenInFull
import androidx.compose.material.icons.filled.RotateRight
import androidx.compose.ui.graphics.vector.ImageVector
import au.com.sollatra.ugvmodule.photo.compose.gallery.util.GalleryIcons

/** The Material icon drawn for each action of a gallery item. */
fun GalleryIcons.toImageVector(): ImageVector = when (this) {
    GalleryIcons.IC_DELETE -> Icons.Filled.Delete
    GalleryIcons.IC_ROTATE -> Icons.Filled.RotateRight
    GalleryIcons.IC_EXPAND -> Icons.Filled.OpenInFull
}

/*
 * Maps each GalleryIcons entry to a vector drawable loaded during composition. The when is an
 * expression with no else branch, so it must cover every GalleryIcons case to compile.
 */
package app.gallery.draganddrop

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import application.R
import au.com.sollatra.ugvmodule.photo.compose.gallery.util.GalleryIcons

/**
 * Returns the vector image for this icon.
 */
@Composable
internal fun GalleryIcons.getImageVector() = when (this) {
    GalleryIcons.IC_DELETE -> ImageVector.vectorResource(R.drawable.ic_delete)
    GalleryIcons.IC_ROTATE -> ImageVector.vectorResource(R.drawable.ic_rotate)
    GalleryIcons.IC_EXPAND -> ImageVector.vectorResource(R.drawable.ic_expand)
}

/*
 * Draws one gallery cell that is also a drop target. When a drop lands on a different cell, it
 * swaps two entries in a copy of the list and reports the new list. Otherwise it draws the cell's
 * thumbnail, cropped, with the shared loading view.
 */
package au.com.sollatra.ugvmodule.photo.compose.gallery

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailDataView
import coil.compose.SubcomposeAsyncImage

internal class GalleryDropTargetLambda(
    private val items: List<PhotoDetailDataView>,
    private val index: Int,
    private val modifier: Modifier,
    private val photo: PhotoDetailDataView,
    private val onItemsChanged: ((List<PhotoDetailDataView>) -> Unit)?
) {

    @Composable
    operator fun invoke(
        scope: BoxScope,
        dropConsumed: Boolean,
        currentIndex: Int,
        dragRecord: PhotoDetailDataView?
    ) {
        val list = items.toMutableList()
        // If the drop lands on this same cell, the thumbnail is drawn as usual.
        if (dropConsumed && currentIndex != index) {
            if (dragRecord != null) {
                // Swap the item at this slot with the one at the drop index
                list[currentIndex] = photo
                // With items [A, B, C], index 0, currentIndex 2 and photo A, the list becomes [C,
                // B, A].
                list[index] = items[currentIndex]
                // If the callback is null, nothing is reported.
                onItemsChanged?.invoke(list)
            }
        } else {
            SubcomposeAsyncImage(
                model = items[index].thumbnailUrl,
                contentDescription = null,
                modifier = modifier,
                loading = GalleryComposableSingletons.loadingLambda,
                contentScale = ContentScale.Crop
            )
        }
    }
}

package au.com.sollatra.ugvmodule.photo.compose.gallery

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.ugvmodule.photo.compose.gallery.component.GalleryComponentVD
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailDataView
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailState
import mimeLix.ComponentStyleParams

/**
 * Chooses what to draw for one gallery slot from that item's state.
 */
internal class GalleryItemContentLambda(
    private val items: List<PhotoDetailDataView>,
    private val galleryComponentVD: GalleryComponentVD,
    private val onItemsChanged: ((List<PhotoDetailDataView>) -> Unit)?,
    private val styleParams: ComponentStyleParams,
    private val onActionClick: (SelraNo) -> Unit
) {

    @Composable
    operator fun invoke(index: Int) {
        // index must be a valid index into items. States not listed here render nothing.
        when (items[index].photoDetailState) {
            // Both filled states share one renderer, which gets the whole list and index so it can
            // reorder items.
            PhotoDetailState.VIDEO_NOT_EMPTY, PhotoDetailState.PHOTO_NOT_EMPTY ->
                DrawMedia(galleryComponentVD, items, onItemsChanged, index, styleParams) { it?.let(onActionClick) }
            PhotoDetailState.PHOTO_STATIC ->
                DrawPhotoButton(galleryComponentVD, styleParams) { it?.let(onActionClick) }
            PhotoDetailState.VIDEO_STATIC ->
                DrawVideoButton(styleParams) { it?.let(onActionClick) }
            PhotoDetailState.MEDIA_EMPTY ->
                DrawEmptyButton(styleParams)
            else -> Unit
        }
    }
}

/*
 * Defines the gallery's click actions as subclasses of SelraNo, so one handler that takes SelraNo
 * can receive all of them and branch on the subclass.
 */
package au.com.sollatra.ugvmodule.photo.compose.gallery.actions

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailDataView

sealed class GalleryActionVD : SelraNo() {

    class AddPhoto(
        val isImperfection: Boolean
    ) : GalleryActionVD()

    /**
     * Here index is private, so handlers can read only media.
     */
    class ClickVideo(
        val media: PhotoDetailDataView,
        private val index: Int
    ) : GalleryActionVD()

    class Expand(
        val media: PhotoDetailDataView,
        private val index: Int,
        val isImperfection: Boolean
    ) : GalleryActionVD()

    /**
     * It carries no data, so one shared instance is enough.
     */
    data object AddVideo : GalleryActionVD()

    class Remove(
        private val media: PhotoDetailDataView,
        val index: Int,
        val isImperfection: Boolean
    ) : GalleryActionVD()

    /**
     * Unlike the other media actions, it exposes both media and index, along with the rotation
     * angle.
     */
    class Rotate(
        val media: PhotoDetailDataView,
        val index: Int,
        val rotationDegree: Float,
        val isImperfection: Boolean
    ) : GalleryActionVD()
}

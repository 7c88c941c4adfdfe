/*
 * Holds the settings, media and callbacks one gallery component needs: photo and video limits,
 * column count, tooltip texts, the media items and the editable photo detail list. The callbacks
 * are marked transient, so field-based serialization of this object skips them and they must be
 * set again after a restore.
 */
package au.com.sollatra.ugvmodule.photo.compose.gallery.component

import android.net.Uri

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.MediaItemViewData
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailDataView

import mimeLix.ComponentStyleParams

/**
 * View data class for gallery component with all its properties
 * @property onPositionSelected receives the new position that should be focused(selected)
 */
class GalleryComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val maxPhotos: Int = 0,
    val maxVideos: Int = 0,
    val numberOfColumns: Int = 3,
    val tooltips: List<String> = emptyList(),
    val tooltipCloseButton: String? = null,
    // Whether the video pop-up has already been shown
    var videoPopUpWasShowing: Boolean = false,
    val media: List<MediaItemViewData> = emptyList(),
    var photoDetailList: List<PhotoDetailDataView> = emptyList()
) : ComposeComponentVD() {

    /**
     * Receives the full list of photo Uris each time that list changes.
     */
    @Transient
    var onPhotoUrisChanged: ((List<Uri>) -> Unit)? = null

    /**
     * Receives the full list of video Uris each time that list changes.
     */
    @Transient
    var onVideoUrisChanged: ((List<Uri>) -> Unit)? = null

    @Transient
    var onPositionSelected: ((Int) -> Unit)? = null

    /**
     * Receives the tapped detail entry together with its index.
     */
    @Transient
    var onPhotoDetailClick: ((PhotoDetailDataView, Int) -> Unit)? = null

    /**
     * Lets the reader pull the current detail list on demand, unlike photoDetailList, which is a
     * stored value.
     */
    @Transient
    var photoDetailFlow: (() -> List<PhotoDetailDataView>)? = null

    /**
     * This is not a constructor parameter, so it starts false and can only be switched on by
     * assignment after the object is built.
     */
    var isImperfectionGallery: Boolean = false
}

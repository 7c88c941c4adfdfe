/*
 * Names the six states of a detail entry, and PhotoDetailDataView starts in MEDIA_EMPTY.
 */
package au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model

enum class PhotoDetailState {
    MEDIA_EMPTY,
    PHOTO_NOT_EMPTY,
    PHOTO_LOADING,
    PHOTO_STATIC,
    VIDEO_NOT_EMPTY,
    VIDEO_STATIC
}

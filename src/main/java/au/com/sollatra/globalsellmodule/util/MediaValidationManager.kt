/*
 * Checks gallery actions against the rules sent with the gallery page and returns a validity flag
 * with an optional message. validateMedia switches on the action string. Submit needs main photos
 * and, when the imperfection toggle is on, imperfection photos. Remove blocks taking away the last
 * main photo, and the add-photo and add-video actions check the limits. The first list in
 * listOfImages is treated as the main gallery and the last as the imperfections gallery. Any
 * exception becomes an invalid result with no message, and an unrecognised action is valid.
 */
package au.com.sollatra.globalsellmodule.util

import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.globalsellmodule.domain.entity.section.UiYesNoSwitchControlSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.GalleryTentaclePageViewData
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailDataView
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailState

class MediaValidationManager {

    /**
     * Mutable private fields exposed only through getters; a null message means either success or
     * a failure with no text.
     */
    class ValidationResult(private var isValid: Boolean, private var errorMessage: String?) {

        fun getErrorMessage(): String? = errorMessage

        fun isValid(): Boolean = isValid
    }

    companion object {

        enum class ValidationsUploadMedia(val type: String) {
            SUBMIT("submit"),
            ADD_PHOTO("addPhoto"),
            ADD_VIDEO("addVideo"),
            REMOVE_PHOTO("removePhoto")
        }

        enum class ErrorsTypesMedia(val type: String) {
            MIN_PHOTOS("MinPhoto"),
            MAX_PHOTOS("MaxPhotos"),
            MAX_VIDEOS("MaxVideos")
        }

        fun validateMedia(
            type: String,
            sizeListMedia: Int,
            pageViewData: GalleryTentaclePageViewData?,
            listOfImages: List<List<PhotoDetailDataView>>,
        ): ValidationResult {
            try {
                val mainGalleryData = pageViewData?.mainGallery
                val errorsData = mainGalleryData?.errors
                // Null when the page holds no toggle, or one of another type, which turns off the
                // imperfection check.
                val imperfectionToggle = pageViewData?.showImperfectionPhotosToggle as? UiYesNoSwitchControlSectionViewData

                // With a single list, first and last are the same list; an empty listOfImages
                // yields null galleries, which pass every check here.
                if (type == ValidationsUploadMedia.SUBMIT.type) {
                    val mainPhotoGallery = listOfImages.firstOrNull()
                        ?.filter { it.photoDetailState == PhotoDetailState.PHOTO_NOT_EMPTY }
                    val imperfectionsPhotoGallery = listOfImages.lastOrNull()
                        ?.filter { it.photoDetailState == PhotoDetailState.PHOTO_NOT_EMPTY }

                    if (mainPhotoGallery?.isEmpty() == true) {
                        return ValidationResult(false, mainGalleryData?.photosRequiredMessage)
                    } else if (imperfectionToggle?.value?.toBoolean() == true && imperfectionsPhotoGallery?.isEmpty() == true) {
                        // The toggle counts as on only when its value reads "true", ignoring case;
                        // the message comes from its first validator.
                        return ValidationResult(false, imperfectionToggle?.validators?.firstOrNull()?.validationMessage)
                    }
                } else if (type == ValidationsUploadMedia.REMOVE_PHOTO.type) {
                    val mainPhotoGallery = listOfImages.firstOrNull()
                        ?.filter { it.photoDetailState == PhotoDetailState.PHOTO_NOT_EMPTY }
                    // Checked before the removal, so a single remaining photo means removing it
                    // would leave none.
                    if (mainPhotoGallery?.size == 1) {
                        // first throws when no error has the MinPhoto key; the catch below turns
                        // that into an invalid result with no message.
                        val message = errorsData?.first { error ->
                            error.key == ErrorsTypesMedia.MIN_PHOTOS.type
                        }
                        return ValidationResult(false, message?.value)
                    }
                } else if (type == ValidationsUploadMedia.ADD_PHOTO.type) {
                    val mainPhotoGallery = listOfImages.firstOrNull()
                        ?.filter { it.photoDetailState == PhotoDetailState.PHOTO_NOT_EMPTY }
                    // Pending plus existing photos, for example 3 new + 17 existing = 20. This is
                    // blocked when it exceeds maxPhotos.
                    val currentSize = sizeListMedia + (mainPhotoGallery?.size ?: 0)
                    // A null maxPhotos sets no limit; with maxPhotos 20, 3 pending plus 18
                    // existing makes 21 and is blocked.
                    if (mainGalleryData?.maxPhotos?.let { currentSize > it } == true) {
                        val message = errorsData?.first { error ->
                            error.key == ErrorsTypesMedia.MAX_PHOTOS.type
                        }
                        return ValidationResult(false, message?.value)
                    }
                } else if (type == ValidationsUploadMedia.ADD_VIDEO.type) {
                    val mainVideoGallery = listOfImages.firstOrNull()
                        ?.filter { it.photoDetailState == PhotoDetailState.VIDEO_NOT_EMPTY }
                    // Counts only videos already in the main gallery, leaving out sizeListMedia;
                    // with maxVideos 1, two videos are blocked and one passes.
                    if (mainVideoGallery != null && mainVideoGallery.size > valueOrDefault(mainGalleryData?.maxVideos, 0)) {
                        val message = errorsData?.first { error ->
                            error.key == ErrorsTypesMedia.MAX_VIDEOS.type
                        }
                        return ValidationResult(false, message?.value)
                    }
                }
            } catch (e: Exception) {
                return ValidationResult(false, null)
            }
            // Also returned for action types that match no branch.
            return ValidationResult(true, null)
        }
    }
}

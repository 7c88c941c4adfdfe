package au.com.sollatra.basemodule

import androidx.annotation.StringRes

/**
 * The texts of the base module that other modules show: permission and error messages, the
 * choices of the media pickers and content descriptions.
 */
object AppStrings {
    @StringRes val permissionPermanentlyDenied: Int = R.string.base_permission_permanently_denied
    @StringRes val permissionDenied: Int = R.string.base_permission_denied
    /** A Google Maps search address; %1$s is the place searched for. */
    @StringRes val googleMapsUrl: Int = R.string.base_google_maps_url
    @StringRes val gallery: Int = R.string.base_gallery
    @StringRes val camera: Int = R.string.base_camera
    @StringRes val video: Int = R.string.base_video
    @StringRes val cancel: Int = R.string.base_cancel
    @StringRes val defaultErrorMessage: Int = R.string.base_default_error_message
    @StringRes val cannotOpenLink: Int = R.string.base_cannot_open_link
    @StringRes val validationErrorMessage: Int = R.string.base_validation_error_message
    @StringRes val noAppToOpenLink: Int = R.string.base_no_app_to_open_link
    @StringRes val noAppForUrl: Int = R.string.base_no_app_for_url
    @StringRes val invalidLink: Int = R.string.base_invalid_link
    @StringRes val inAppReviewNotAvailable: Int = R.string.base_in_app_review_not_available
    @StringRes val inAppReviewInvalidRequest: Int = R.string.base_in_app_review_invalid_request
    @StringRes val genericErrorTitle: Int = R.string.base_generic_error_title
    @StringRes val genericErrorMessage: Int = R.string.base_generic_error_message
    @StringRes val closeContentDescription: Int = R.string.base_close_content_description
    @StringRes val backContentDescription: Int = R.string.base_back_content_description
}

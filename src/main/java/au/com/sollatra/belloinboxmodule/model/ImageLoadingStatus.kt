/*
 * Three states of an image load: loading, success or error.
 */
package au.com.sollatra.belloinboxmodule.model

sealed class ImageLoadingStatus {
    object Loading : ImageLoadingStatus()
    object Success : ImageLoadingStatus()
    object Error : ImageLoadingStatus()
}

/*
 * Holds the state of one photo or video entry in the detail list.
 */
package au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model

import android.net.Uri

import app.extensions.emptyString

import java.io.Serializable

/**
 * Only the constructor properties take part in the generated equals, hashCode and copy. Changing a
 * var property after the object is placed in a hashed collection changes its hash.
 */
data class PhotoDetailDataView(
    private val id: Int? = null,
    var isEdit: Boolean = false,
    var pathImage: String = String.emptyString(),
    private val title: String? = String.emptyString(),
    var rotateImageDegrees: Float = 0f,
    private val isErrorLoader: Boolean = false,
    private val isPhotoEmptyStatic: Boolean = false,
    var photoDetailState: PhotoDetailState = PhotoDetailState.MEDIA_EMPTY,
    var mediaType: String? = "Photo",
    val thumbnailUrl: String? = null,
    private val filename: String? = null,
    private val locked: Boolean = false,
    val specsWeight: Long = 0L,
    var uriImage: Uri? = null,
    val uriString: String? = null
) : Serializable {
    /**
     * Because this is declared in the class body, it is left out of equals and hashCode and is
     * reset to false by copy.
     */
    private var modeRemove: Boolean = false
}

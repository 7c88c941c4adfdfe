package au.com.sollatra.bellobasemodule.util.dialog

/**
 * Receives the choice made in the attachment bottom sheet. The Int names the kind of media or
 * file picked.
 */
interface AttachmentBottomSheetListener {
    fun onCameraSelected(mediaType: Int)

    fun onGallerySelected(mediaType: Int)

    fun onDocumentSelected(fileType: Int)
}

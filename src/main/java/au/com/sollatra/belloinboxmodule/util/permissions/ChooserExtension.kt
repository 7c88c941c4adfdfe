/*
 * Fragment helpers for attaching files: a camera permission gate, system document pickers for
 * media and PDFs, and a stream-to-file copy. The pickers launch with the request codes below, so
 * the fragment's onActivityResult must match those codes to tell the results apart.
 */
package au.com.sollatra.belloinboxmodule.util.permissions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.File
import java.io.InputStream

/**
 * Request codes passed to startActivityForResult and matched when results return.
 */
const val REQUEST_CODE_UPLOAD_FILE: Int = 0x3E9
const val REQUEST_CODE_UPLOAD_CAPTURED_IMAGE: Int = 0x3EB
const val REQUEST_CODE_UPLOAD_MEDIA: Int = 0x3EC
const val MIME_TYPE_PDF: String = "application/pdf"
const val MIME_TYPE_PNG: String = "image/png"
const val MIME_TYPE_GIF: String = "image/gif"
const val MIME_TYPE_JPG: String = "image/jpg"
const val MIME_TYPE_JPEG: String = "image/jpeg"
const val MIME_TYPE_IMAGE: String = "image/*"
const val APPLICATION_JSON: String = "application/json"
const val MIME_TYPE_OCTET: String = "application/octet-stream"
const val MIME_TYPE_MP4: String = "video/mp4"
const val MIME_TYPE_M3U8: String = "application/x-mpegURL"

/**
 * successBody runs only when CAMERA is already granted. Otherwise the prompt is shown with request
 * code 3 and the body does not run, so the answer must be handled in onRequestPermissionsResult.
 */
fun Fragment.optionPermissionUpload(successBody: () -> Unit) {
    if (ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            3
        )
    } else {
        successBody()
    }
}

fun Fragment.showMediaPicker(isVideoSentFeatureEnabled: Boolean) {
    val mimeTypes = arrayOf(MIME_TYPE_IMAGE, MIME_TYPE_MP4)
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    if (isVideoSentFeatureEnabled)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    intent.type = MIME_TYPE_IMAGE
    startActivityForResult(intent, REQUEST_CODE_UPLOAD_MEDIA)
}

fun Fragment.showPDFDocsPicker() {
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
        type = MIME_TYPE_PDF
        addCategory(Intent.CATEGORY_OPENABLE)
    }
    startActivityForResult(intent, REQUEST_CODE_UPLOAD_FILE)
}

/**
 * Both streams are closed when done, including the caller's inputStream, and any existing file
 * contents are overwritten.
 */
fun File.copyInputStreamToFile(inputStream: InputStream) {
    inputStream.use { input ->
        this.outputStream().use { fileOut ->
            input.copyTo(fileOut)
        }
    }
}

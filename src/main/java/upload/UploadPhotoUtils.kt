package upload

import android.graphics.Bitmap
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailDataView
import java.io.File
import java.io.FileOutputStream

/** Writes photos picked for upload to files, and hands each file to [callback]. */
class UploadPhotoUtils(private val callback: PhotoFileCallback) {

    /**
     * Writes [bitmap] as a JPEG (quality 90) named [fileName] into a folder of its own in the app's
     * cache, one folder per photo of [mediaDetail], so photos of the same name do not overwrite each
     * other, then calls [PhotoFileCallback.photoFileSuccess]. A write that fails throws.
     */
    fun createPhotoFile(bitmap: Bitmap, mediaDetail: PhotoDetailDataView, fileName: String) {
        val directory = File(
            AppContextProvider.context.cacheDir,
            "$UPLOAD_DIRECTORY/${System.identityHashCode(mediaDetail)}"
        ).apply { mkdirs() }
        val file = File(directory, fileName)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        callback.photoFileSuccess(file)
    }

    private companion object {
        const val UPLOAD_DIRECTORY = "upload_photos"
    }
}

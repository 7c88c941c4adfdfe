package au.com.sollatra.bellobasemodule.util

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File
import java.io.IOException

/**
 * Where a photo taken by the camera app is written: the file URI the app reads it back from, and
 * the FileProvider URI handed to the camera app.
 */
class MediaFileUris(
    val photoUriForInternalAccess: Uri,
    val photoUriForProviderExternalAccess: Uri
)

/**
 * Creates a new empty image file in the app's cache and returns its two URIs. The FileProvider
 * authority is "<package>.fileprovider".
 *
 * @throws IOException when the file cannot be created
 */
@Throws(IOException::class)
fun getProviderOutputMediaFileUri(context: Context): MediaFileUris {
    val directory = File(context.cacheDir, "images").apply { mkdirs() }
    val file = File.createTempFile("IMG_", ".jpg", directory)
    return MediaFileUris(
        photoUriForInternalAccess = Uri.fromFile(file),
        photoUriForProviderExternalAccess = FileProvider.getUriForFile(
            context,
            "${context.applicationContext.packageName}.fileprovider",
            file
        )
    )
}

package au.com.sollatra.basemodule.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.FileNotFoundException

/**
 * Turns a photo upright by the orientation its EXIF data records.
 */
class ExifRotator(private val context: Context) {

    /**
     * The EXIF data is read from the content at [uri], or from the file at [path] when the uri
     * cannot be opened. A photo without an orientation comes back unchanged.
     */
    fun rotateImageIfRequired(bitmap: Bitmap, path: String, uri: Uri): Bitmap? {
        val exif = (try {
            context.contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            null
        } catch (e: SecurityException) {
            null
        })?.use { ExifInterface(it) }
            ?: ExifInterface(path)
        val degrees = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}

/*
 * Corrects a bitmap's orientation from its EXIF data, read from a content Uri first and otherwise
 * from a file path. setDefaultRotatePhoto gets an ExifInterface, reads the orientation tag and
 * rotates by 90, 180 or 270 degrees. Any other value, or no EXIF at all, returns the input bitmap
 * unchanged.
 */
package au.com.sollatra.bellobasemodule.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import java.io.IOException
import java.io.InputStream

class ImageUtils(var context: Context?) {
    /**
     * Returns null when context is null, when the resolver gives no stream, or when reading throws
     * IOException; use closes the stream after parsing.
     */
    private fun getExifInterface(context: Context?, uri: Uri): ExifInterface? {
        var exif: ExifInterface?
        val uriString = uri.toString()
        var inputStream: InputStream? = null
        try {
            inputStream = context?.contentResolver?.openInputStream(uri)
            if (inputStream != null) {
                exif = inputStream.use { ExifInterface(it) }
                return exif
            }
            exif = null
        } catch (e: IOException) {
            e.printStackTrace()
            exif = null

        }
        // In case no EXIF was retrieved
        return exif
    }

    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // Returns a new bitmap; a 90 or 270 degree turn swaps width and height.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    @Throws(IOException::class)
    fun setDefaultRotatePhoto(bitmap: Bitmap, path: String?=null, selectedImageUri: Uri?=null): Bitmap {
        var exif: ExifInterface? = null
        if (selectedImageUri != null) {
            exif = getExifInterface(context, selectedImageUri)
        }
        // The path is tried only when the Uri gave no EXIF; an unreadable path throws IOException
        // to the caller.
        if (exif == null) {
            if (path != null) {
                exif = ExifInterface(path)
            }
        }
        val orientation = exif?.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )
        return when {
            (orientation == ExifInterface.ORIENTATION_ROTATE_90) -> rotateImage(bitmap, 90f)
            (orientation == ExifInterface.ORIENTATION_ROTATE_180) -> rotateImage(bitmap, 180f)
            (orientation == ExifInterface.ORIENTATION_ROTATE_270) -> rotateImage(bitmap, 270f)
            else -> bitmap
        }
    }
}

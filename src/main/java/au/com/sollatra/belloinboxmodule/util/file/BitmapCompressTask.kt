package au.com.sollatra.belloinboxmodule.util.file

import android.graphics.Bitmap
import android.os.AsyncTask
import au.com.sollatra.bellobasemodule.util.BitmapCompressedListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Compresses a photo to JPEG off the main thread into [filename] (a bare name goes to the app's
 * temporary directory) and hands the written file to [listener]. Nothing is handed on when the
 * file cannot be written.
 */
@Suppress("DEPRECATION")
class BitmapCompressTask(
    private val filename: String,
    private val bitmap: Bitmap,
    private val listener: BitmapCompressedListener?
) : AsyncTask<Void, Void, File?>() {

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): File? {
        val file = File(filename).takeIf { it.isAbsolute }
            ?: File(System.getProperty("java.io.tmpdir").orEmpty(), filename)
        return try {
            val written = FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)
            }
            if (written) file else null
        } catch (e: IOException) {
            null
        }
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: File?) {
        result?.let { listener?.onGetBitmapCompressed(it) }
    }

    private companion object {
        const val JPEG_QUALITY = 80
    }
}

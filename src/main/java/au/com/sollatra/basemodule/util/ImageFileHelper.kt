package au.com.sollatra.basemodule.util

import android.graphics.Bitmap
import android.os.AsyncTask
import au.com.sollatra.basemodule.AppContextProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Writes images to files: copies a stream, or compresses a bitmap into the app's cache.
 */
object ImageFileHelper {
    private const val JPEG_QUALITY = 80

    /** Copies all of [input] to [output]; neither is closed. */
    fun copyStream(input: InputStream, output: OutputStream) {
        input.copyTo(output)
        output.flush()
    }

    /**
     * Compresses [bitmap] off the main thread into the cache file [filename] (PNG when [isPng],
     * else JPEG) and hands the file to [listener]. Nothing is handed on when the file cannot be
     * written.
     */
    @Suppress("DEPRECATION")
    class CompressBitmapTask(
        private val filename: String,
        private val bitmap: Bitmap,
        private val isPng: Boolean,
        private val listener: BitmapCompressedListener?
    ) : AsyncTask<Void, Void, File?>() {

        @Deprecated("AsyncTask")
        override fun doInBackground(vararg params: Void?): File? {
            val directory = AppContextProvider.contextOrNull?.cacheDir ?: return null
            val file = File(directory, filename)
            return try {
                FileOutputStream(file).use { stream ->
                    val format = if (isPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
                    bitmap.compress(format, JPEG_QUALITY, stream)
                }
                file
            } catch (e: IOException) {
                null
            }
        }

        @Deprecated("AsyncTask")
        override fun onPostExecute(result: File?) {
            result?.let { listener?.onGetBitmapCompressed(it) }
        }
    }
}

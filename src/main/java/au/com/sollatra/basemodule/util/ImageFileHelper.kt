package au.com.sollatra.basemodule.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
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

    /** Copies the content at [uri] into a new file in the cache of [context] and returns that file. */
    fun createFileFromUri(context: Context, uri: Uri): File {
        val file = File.createTempFile("image", ".jpg", context.cacheDir)
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(file).use { output -> copyStream(input, output) }
        }
        return file
    }

    /** The file behind [uri]: its own path for a file URI, else a cache copy of its content. */
    fun fileFromUri(context: Context, uri: Uri): File {
        val path = uri.path
        return if (uri.scheme == ContentResolver.SCHEME_FILE && path != null) File(path) else createFileFromUri(context, uri)
    }

    /** A new, empty JPEG file in the app's cache. */
    fun newImageFile(): File = File.createTempFile("image", ".jpg", AppContextProvider.contextOrNull?.cacheDir)

    /** Writes [bitmap] into [file] as a JPEG and returns [file]. */
    fun saveBitmap(bitmap: Bitmap, file: File): File {
        FileOutputStream(file).use { stream -> bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream) }
        return file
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
                val written = FileOutputStream(file).use { stream ->
                    val format = if (isPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
                    bitmap.compress(format, JPEG_QUALITY, stream)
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
    }
}

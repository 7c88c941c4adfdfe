package au.com.sollatra.basemodule.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import au.com.sollatra.basemodule.AppContextProvider
import java.io.File

/**
 * Files the app writes for a moment, such as photos taken for an upload, and the addresses other
 * apps may read them under.
 */
object FileUtils {
    private const val IMAGES_DIRECTORY = "images"

    /** A new empty JPEG file in the app's cache. */
    fun createTempFile(): File {
        val directory = File(AppContextProvider.context.cacheDir, IMAGES_DIRECTORY).apply { mkdirs() }
        return File.createTempFile("IMG_", ".jpg", directory)
    }

    /** The address under which other apps may read [file], through the app's file provider. */
    fun getUriForFile(file: File, context: Context): Uri =
        FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.fileprovider", file)
}

/** The temporary files (see [FileUtils]) under the name the media screens import. */
typealias TempFileUtils = FileUtils

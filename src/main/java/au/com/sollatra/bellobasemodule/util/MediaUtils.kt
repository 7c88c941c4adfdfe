package au.com.sollatra.bellobasemodule.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri

import androidx.fragment.app.FragmentManager

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

private const val BYTES_IN_MB = 1024L * 1024L

/** The largest video the inbox accepts: 450 MB. */
private const val MAX_VIDEO_SIZE_MB = 450L

/** Videos of 5 MB and more are uploaded in slices. */
private const val SINGLE_UPLOAD_VIDEO_SIZE_MB = 5L

/** True when a video of this many bytes is over the 450 MB limit. */
val Long.isVideoGreaterThanMaxSize: Boolean
    get() = this > MAX_VIDEO_SIZE_MB * BYTES_IN_MB

/** True when a video of this many bytes is under 5 MB. */
val Long.isVideoSizeLessThan5MB: Boolean
    get() = this < SINGLE_UPLOAD_VIDEO_SIZE_MB * BYTES_IN_MB

/** The size in megabytes of [bytes] bytes. */
fun getFileSizeInMB(bytes: Long): Double = bytes.toDouble() / BYTES_IN_MB

/**
 * Decodes the image at [uri]; null when it cannot be opened or decoded.
 */
fun getBitmapFromImageURI(context: Context, uri: Uri): Bitmap? {
    return try {
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        null
    } catch (e: SecurityException) {
        null
    }
}

/**
 * Writes the first frame of the video at [uri] as a JPEG in the cache directory and returns the
 * file; null when there is no video or no frame can be read.
 */
fun generateVideoThumbnail(uri: Uri?, context: Context): File? {
    uri ?: return null
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(context, uri)
        val frame = retriever.getFrameAtTime(0) ?: return null
        val file = File.createTempFile("thumbnail", ".jpg", context.cacheDir)
        FileOutputStream(file).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        file
    } catch (e: Exception) {
        null
    } finally {
        retriever.release()
    }
}

/**
 * Runs [commit] only while [fragmentManager] can still commit transactions, that is before its
 * state is saved and while it is not destroyed.
 */
fun checkSafeCommit(fragmentManager: FragmentManager, commit: () -> Unit) {
    if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
        commit()
    }
}

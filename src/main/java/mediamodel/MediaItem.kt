package mediamodel

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.Serializable

/**
 * One image or video of the device's media store, as read from a media cursor row.
 */
data class MediaItem(
    val id: Long,
    val mimeType: String?,
    val size: Long,
    /** Duration in milliseconds; null for images. */
    val duration: Long?,
) : Serializable {

    val isImage: Boolean get() = mimeType?.startsWith("image/") == true

    val isVideo: Boolean get() = mimeType?.startsWith("video/") == true

    /** Content URI of the item, built from its media store id. */
    val url: Uri
        get() = ContentUris.withAppendedId(
            when {
                isImage -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                isVideo -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                else -> MediaStore.Files.getContentUri("external")
            },
            id
        )

    companion object {
        /** Reads the item at the cursor's current row. */
        fun fromCursor(cursor: Cursor): MediaItem {
            val mimeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
            val sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
            val durationIndex = cursor.getColumnIndex("duration")
            return MediaItem(
                id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)),
                mimeType = if (mimeIndex >= 0) cursor.getString(mimeIndex) else null,
                size = if (sizeIndex >= 0) cursor.getLong(sizeIndex) else 0L,
                duration = if (durationIndex >= 0 && !cursor.isNull(durationIndex)) cursor.getLong(durationIndex) else null,
            )
        }
    }
}

package mediamodel

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.Serializable

/**
 * A media store bucket (album) row: its id, name, cover and number of items. The album whose id is
 * [ALBUM_ID_ALL] stands for all media.
 */
data class Album(
    val id: String,
    val coverUri: Uri?,
    private val displayName: String?,
    val count: Long,
) : Serializable {

    val isAll: Boolean get() = id == ALBUM_ID_ALL

    fun getDisplayName(context: Context): String =
        if (isAll) context.getString(R.string.media_album_name_all) else displayName.orEmpty()

    companion object {
        const val ALBUM_ID_ALL = "-1"

        private const val COLUMN_URI = "uri"
        private const val COLUMN_COUNT = "count"

        /** Reads the album at the cursor's current row; null without a cursor or an id column. */
        fun fromCursor(cursor: Cursor?): Album? {
            if (cursor == null) return null
            val idIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
            if (idIndex < 0) return null
            val nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val uriIndex = cursor.getColumnIndex(COLUMN_URI)
            val countIndex = cursor.getColumnIndex(COLUMN_COUNT)
            return Album(
                id = cursor.getString(idIndex) ?: return null,
                coverUri = if (uriIndex >= 0) cursor.getString(uriIndex)?.let(Uri::parse) else null,
                displayName = if (nameIndex >= 0) cursor.getString(nameIndex) else null,
                count = if (countIndex >= 0) cursor.getLong(countIndex) else 0L,
            )
        }
    }
}

/*
 * Describes one serializable media item whose fields cannot change once it is built. Equality,
 * hashing and text output are written by hand over the same six fields.
 */
package au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model

import java.io.Serializable

class MediaItemViewData(
    val mediaType: String? = null,
    val locked: Boolean = false,
    val mediaGuid: String? = null,
    val url: String? = null,
    val thumbnailUrl: String? = null,
    val fileName: String? = null
) : Serializable {

    /**
     * Two items are equal only when all six fields match, and two null values count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaItemViewData) return false

        if (mediaType != other.mediaType) return false
        if (locked != other.locked) return false
        if (mediaGuid != other.mediaGuid) return false
        if (url != other.url) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        return fileName == other.fileName
    }

    /**
     * Uses the same fields as equals so that equal items hash alike, with a null field adding 0.
     * For example, an item with all defaults gives 0, then 1237 for false, then four more
     * multiplications by 31, for a hash of 1142395477.
     */
    override fun hashCode(): Int {
        var result = mediaType?.hashCode() ?: 0
        result = 31 * result + locked.hashCode()
        result = 31 * result + (mediaGuid?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (fileName?.hashCode() ?: 0)
        return result
    }

    /**
     * The output prints every field, including the urls.
     */
    override fun toString(): String =
        "MediaItemViewData(mediaType=$mediaType, locked=$locked, mediaGuid=$mediaGuid, url=$url, " +
            "thumbnailUrl=$thumbnailUrl, fileName=$fileName)"
}

/*
 * Holds a file name and a signature that Gson maps to the keys Filename and Signature, with value
 * equality over both.
 */
package media.upload

import com.google.gson.annotations.SerializedName

class UploadImageViewData(
    filename: String? = null,
    @SerializedName("Signature") private val signature: String? = null
) {
    /**
     * Gson reads the backing field under the Filename key, while outside code can only read the
     * property.
     */
    @SerializedName("Filename")
    var filename: String? = filename
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadImageViewData) return false

        if (filename != other.filename) return false
        if (signature != other.signature) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filename?.hashCode() ?: 0
        result = 31 * result + (signature?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UploadImageViewData(filename=$filename, signature=$signature)"
    }
}

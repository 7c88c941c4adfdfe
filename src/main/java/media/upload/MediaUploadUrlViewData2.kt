/*
 * Holds an upload URL, a combine-request URL and image and video server values, and compares
 * instances by value across all four fields.
 */
package media.upload

class MediaUploadUrlViewData(
    url: String? = null,
    private var combineRequestUrl: String? = null,
    private var imageServer: String? = null,
    private var videoServer: String? = null
) {
    /**
     * The setter is private, so code outside this class can only read the URL.
     */
    var url: String? = url
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaUploadUrlViewData) return false

        if (url != other.url) return false
        if (combineRequestUrl != other.combineRequestUrl) return false
        if (imageServer != other.imageServer) return false
        if (videoServer != other.videoServer) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, and each step multiplies the running value by 31. Objects that are
        // equal match on all four fields, so they also get equal hashes.
        var result = url?.hashCode() ?: 0
        result = 31 * result + (combineRequestUrl?.hashCode() ?: 0)
        result = 31 * result + (imageServer?.hashCode() ?: 0)
        result = 31 * result + (videoServer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MediaUploadURLViewData(url=$url, combineRequestUrl=$combineRequestUrl, imageServer=$imageServer, videoServer=$videoServer)"
    }
}

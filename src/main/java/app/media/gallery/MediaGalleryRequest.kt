/*
 * Holds private URL parts, exposing only the joined fullUrl.
 */
package app.media.gallery

data class MediaGalleryRequest(
    private val tenant: String,
    private val silo: String,
    private val webURL: String,
    private val apiVersion: String,
    private val baseHost: String
) {
    /**
     * webURL follows silo directly: silo "s" and webURL "/p" end the URL in "/s/p".
     */
    val fullUrl: String = "$baseHost/$tenant/$apiVersion/$silo$webURL"
}

/*
 * A sealed action type whose one case carries a start position and an optional photo list, built
 * through a companion factory.
 */
package mediagallery3

sealed class MediaDetailAction {
    data class MediaDetailOpenMediaGallery(val position: Int, val listPhotos: List<String>?) : MediaDetailAction()

    companion object {
        fun createOpenMediaGallery(position: Int, listPhotos: List<String>?) =
            MediaDetailOpenMediaGallery(position, listPhotos)
    }

}

/*
 * Lists the three gallery icons: delete, rotate and expand.
 */
package au.com.sollatra.ugvmodule.photo.compose.gallery.util

enum class GalleryIcons {
    IC_DELETE,
    IC_ROTATE,
    IC_EXPAND,
}

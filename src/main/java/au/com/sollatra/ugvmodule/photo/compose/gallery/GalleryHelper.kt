/*
 * Renders a gallery from a generic compose component, and does nothing unless that component is a
 * GalleryComponentVD.
 */
package au.com.sollatra.ugvmodule.photo.compose.gallery

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.ugvmodule.photo.compose.gallery.component.GalleryComponentVD
import au.com.sollatra.ugvmodule.photo.compose.gallery.style.GalleryStyle

internal class GalleryHelper {

    companion object {

        /**
         *  Generates and renders Compose gallery(GalleryComponentVD) based on given composeComponentVD and attaches
         *  default style of GalleryComponentVD.
         */
        @Composable
        fun renderGallery(
            composeComponentVD: ComposeComponentVD,
            onAction: (selraNo: SelraNo) -> Unit
        ) {
            (composeComponentVD as? GalleryComponentVD)?.let {
                // Overwrites any style already on the component with a fresh default GalleryStyle
                // each time this runs, mutating the passed object.
                it.composeComponentStyle = GalleryStyle()

                // Null actions from the gallery are dropped; only non-null ones reach onAction.
                GalleryComponent(it) { action -> action?.let(onAction) }
            }
        }
    }
}

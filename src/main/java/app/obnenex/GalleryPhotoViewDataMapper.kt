/*
 * Maps a GalleryPhotoViewDataType into a SyriVanChildItemVD by copying its title, subtitle, three
 * price fields, image URL and manufacturer URL in constructor order; a null input gives null.
 */
package app.obnenex

import au.com.sollatra.basemodule.util.Mapper2
import app.gallery.GalleryPhotoViewDataType
import syriVan.SyriVanChildItemVD

class GalleryPhotoViewDataMapper : Mapper2<SyriVanChildItemVD, GalleryPhotoViewDataType> {

    override fun executeMapping(type: GalleryPhotoViewDataType?): SyriVanChildItemVD? {
        // The return inside let always exits the function, so the elvis branch runs only when type
        // is null.
        type?.let {
            return SyriVanChildItemVD(
                it.title,
                it.subTitle,
                it.prePriceInfo,
                it.price,
                it.postPriceInfo,
                it.imageUrl,
                it.manufacturerUrl
            )
        }?: return null
    }
}

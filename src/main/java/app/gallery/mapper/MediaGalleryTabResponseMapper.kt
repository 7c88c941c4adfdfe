/*
 * Maps a media gallery response into gallery photo view data, keeping its id and title and
 * delegating each tab to the tab section mapper; a null response gives null.
 */
package app.gallery.mapper

import app.galleryphoto.GalleryPhotoViewData
import app.mapping.result.Mapper2
import app.mediagallery.model.MediaGalleryData

/**
 * Media Gallery Tab Response Mapper
 */
class MediaGalleryTabResponseMapper(private val mediaGalleryTabMapper: MediaGalleryTabSectionMapper) : Mapper2<GalleryPhotoViewData, MediaGalleryData> {

    override fun executeMapping(type: MediaGalleryData?): GalleryPhotoViewData? {
        return type?.let {
            // A null tab list stays null, and any tab the section mapper returns null for is
            // dropped.
            val tabSection = it.tabsMediaGallery?.mapNotNull { tabSection -> mediaGalleryTabMapper.executeMapping(tabSection) }
            GalleryPhotoViewData(it.id, it.title, tabSection)
        }
    }
}

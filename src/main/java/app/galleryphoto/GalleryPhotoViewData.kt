/*
 * Gallery section data with an optional title and tab list; the private id still counts in equals
 * and hashCode.
 */
package app.galleryphoto

import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGalleryTabSectionViewData

data class GalleryPhotoViewData(private val id: String?,
                                val title: String?,
                                val tabs: List<MediaGalleryTabSectionViewData>?)

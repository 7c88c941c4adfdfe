/*
 * Gson-deserialized model for a media gallery, holding an id, a title and its tab sections.
 */
package app.mediagallery.model

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.mediagallery.model.response.MediaGalleryTabSectionData
import com.google.gson.annotations.SerializedName

/**
 * Every field and each tab entry is nullable, so callers must handle missing data.
 */
class MediaGalleryData(
	@SerializedName("id") val id: String? = null,
	@SerializedName("title") val title: String? = null,
	@SerializedName("tabs") val tabsMediaGallery: List<MediaGalleryTabSectionData?>? = null
)

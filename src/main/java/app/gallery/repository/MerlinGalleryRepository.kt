package app.gallery.repository

import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.gallery.MerlinGalleryData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository

interface MerlinGalleryRepository : BaseRepository {
    /**
     * Both ids go to the gallery request as given.
     */
    suspend fun fetchGallery(stockId: String, itemId: String): Result2<MerlinGalleryData>
}

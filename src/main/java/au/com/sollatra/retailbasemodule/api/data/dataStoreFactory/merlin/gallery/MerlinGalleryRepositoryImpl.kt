package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.gallery

import au.com.sollatra.retailbasemodule.api.data.retail.MerlinGalleryApi
import gallery.MerlinGalleryRepository
import app.mapping.result.Result2

class MerlinGalleryRepositoryImpl(private val apiService: MerlinGalleryApi) :
    MerlinGalleryRepository {

    /**
     * Passes both ids unchanged to the API, and execute delivers the response to callers as a
     * Result2.
     */
    override suspend fun fetchGallery(stockId: String, itemId: String): Result2<MerlinGalleryData> {
        return execute {
            apiService.getGalleryData(stockId, itemId)
        }
    }
}

package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.gallery

import au.com.sollatra.retailbasemodule.api.data.retail.MerlinGalleryApi
import app.gallery.repository.MerlinGalleryRepository
import app.mapping.result.Result2

class MerlinGalleryRepositoryImpl(private val apiService: MerlinGalleryApi) :
    MerlinGalleryRepository {

    /**
     * Passes both ids unchanged to the API, and request delivers the response to callers as a
     * Result2.
     */
    override suspend fun fetchGallery(stockId: String, itemId: String): Result2<MerlinGalleryData> {
        return request {
            apiService.getGalleryData(stockId, itemId)
        }
    }
}

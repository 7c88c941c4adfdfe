package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.postcode.repository

import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import app.repository4.LocationRepository
import postcode.PostcodeData
import app.mapping.result.Result2

class PostcodeBaseRepositoryImpl(
    private val retailApiService: RetailApi
) : LocationRepository {
    override suspend fun fetchByLocation(
        apiVersion: String,
        latitude: String,
        longitude: String
    ): Result2<PostcodeData> =
        request {
            // Latitude and longitude are passed as given, and by position, so
            // their order must match getPostcodeLocation.
            retailApiService.getPostcodeLocation(
                apiVersion,
                latitude,
                longitude
            )
        }
}

/*
 * Fetches MerlinGalleryData from {stockId} resolved against the base URL, with itemId appended as
 * a query; for example, stockId A1 and itemId 7 give A1?itemId=7.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.gallery.MerlinGalleryData

import com.newrelic.agent.android.instrumentation.Instrumented

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@Instrumented
interface MerlinGalleryApi {

    @GET("{stockId}")
    suspend fun getGalleryData(
        @Path("stockId") stockId: String,
        @Query("itemId") itemId: String,
    ): MerlinGalleryData
}

/*
 * Retrofit service whose single call fetches the Merlin data list from the root path.
 */
package notifications.api

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import retrofit2.http.GET

interface MerlinDataListApi {
    @GET("/")
    suspend fun getDataList(): MerlinDataListData
}

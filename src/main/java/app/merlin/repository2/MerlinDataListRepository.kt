/*
 * Declares one suspend call that fetches a MerlinDataListData wrapped in Result2.
 */
package app.merlin.repository2

import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository

interface MerlinDataListRepository : BaseRepository {
    /**
     * The network id may be null; the query string may not.
     */
    suspend fun fetchDataList(networkId: String?, queryParams: String): Result2<MerlinDataListData>
}

/*
 * Declares two suspending calls with the same shape, each taking a URL string and returning
 * MerlinDataListData wrapped in Result2, on top of the BaseRepository contract.
 */
package app.merlin.repository

import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository

interface MerlinRepository : BaseRepository {

    /***
     * Accepts [url]
     * Returns [MerlinDataListData]
     */
    suspend fun fetchStockDetails(url: String): Result2<MerlinDataListData>

    /***
     * Accepts [url]
     * Returns [MerlinDataListData]
     */
    suspend fun fetchStockDetailsPage(url:String): Result2<MerlinDataListData>
}

/*
 * Contract for suspending remote calls that return Result2 wrappers. The list variants differ only
 * in whether they send a request body, a client store header or both.
 */
package merlin.repository

import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.generic.GenericRepoTypes
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import okhttp3.RequestBody

interface MerlinRepository : BaseRepository {
    suspend fun requestListWithBody(url: String, requestBody: RequestBody): Result2<MerlinDataListData>
    /**
     * The star projection means the caller must cast the payload according to the GenericRepoTypes
     * it passed in.
     */
    suspend fun requestGeneric(type: GenericRepoTypes, url: String, requestBody: RequestBody): Result2<*>
    /**
     * Same list result as requestListWithBody, with the store header added to the request.
     */
    suspend fun requestListWithBodyAndHeader(url: String, requestBody: RequestBody, clientStoreHeader: String): Result2<MerlinDataListData>
    /**
     * Sends only the store header, with no request body.
     */
    suspend fun requestListByStoreHeader(url: String, clientStoreHeader: String): Result2<MerlinDataListData>
    suspend fun requestAutoComplete(url: String, requestBody: RequestBody): Result2<TQAutoCompleteResponseData>
}

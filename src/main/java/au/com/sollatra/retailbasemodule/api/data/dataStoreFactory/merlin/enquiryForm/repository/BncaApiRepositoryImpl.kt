/*
 * Implements MerlinDataListRepository by posting a key-value body to a given URL through
 * MerlinDataApi.postMerlinDataList. The call runs inside request, and the method returns its
 * Result2 of MerlinDataListData.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.enquiryForm.repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.data.retail.MerlinDataApi
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import app.repository.merlin.MerlinDataListRepository
import app.mapping.result.Result2

@Instrumented
class BncaApiRepositoryImpl constructor(private val bcnaApiService: MerlinDataApi) :
    MerlinDataListRepository {

    /**
     * url, header and body go to postMerlinDataList unchanged and in that order. Every body value
     * must be Serializable.
     */
    override suspend fun fetchMerlinDataList(
        url: String,
        header: String,
        body: HashMap<String, Serializable>
    ): Result2<MerlinDataListData> {
        return request { bcnaApiService.postMerlinDataList(url, header, body) }
    }

}

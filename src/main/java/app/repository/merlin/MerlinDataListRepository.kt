/*
 * Declares a repository whose suspend call fetches MerlinDataListData using a URL, a header and a
 * body map. It must run in a coroutine and returns Result2, imported as Result.
 */
package app.repository.merlin

import app.mapping.result.Result2 as Result
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
interface MerlinDataListRepository : BaseRepository {

    suspend fun fetchMerlinDataList(url: String, header: String, body: HashMap<String, Serializable>): Result<MerlinDataListData>
}

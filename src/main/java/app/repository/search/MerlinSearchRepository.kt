/*
 * Declares the suspending network operations for search. Three return search data, two return a
 * page model and one returns autocomplete data, each wrapped in Result2 under the alias Result.
 * Callers must run these from a coroutine. Apart from getSearch, every call sends a request body
 * to a postBackUrl.
 */
package app.repository.search

import app.extensions.empty
import app.mapping.result.Result2 as Result
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinSearchData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.RequestBody
import page.model.PageModel

/**
 * Merlin Search Repository
 */
@Instrumented
interface MerlinSearchRepository : BaseRepository {

    suspend fun getSearch(queryMap: Map<String, String>, requestBody: RequestBody): Result<BaseMerlinSearchData>
    suspend fun postSearch(postBackUrl: String, requestBody: RequestBody): Result<BaseMerlinSearchData>
    /**
     * postBackUrl defaults to String.empty() so callers can omit it; implementations inherit this
     * default and cannot declare their own.
     */
    suspend fun getUpdatedListing(event: String, group: String, queryMap: Map<String, String>, requestBody: RequestBody,
                                  postBackUrl: String = String.empty()): Result<PageModel>

    suspend fun postSearchDetails(postBackUrl: String, requestBody: RequestBody): Result<PageModel>

    suspend fun postAutoComplete(postBackUrl: String, requestBody: RequestBody): Result<TQAutoCompleteResponseData>

    suspend fun postSearchResults(postBackUrl: String, requestBody: RequestBody): Result<BaseMerlinSearchData>
}

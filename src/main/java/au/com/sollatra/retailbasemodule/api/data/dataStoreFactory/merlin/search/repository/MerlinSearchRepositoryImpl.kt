/*
 * Implements the search repository by turning each call into one request on the injected
 * SearchPostApi service. Each call body is wrapped in request, which yields a Result2 of search
 * data, page model or autocomplete data. The methods share no state besides the service and need
 * no call order. They differ in which endpoint they hit and in how they shape the post-back URL,
 * group and query map before the call.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.repository

import app.mapping.result.Result2
import app.repository.search.MerlinSearchRepository
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinSearchData
import au.com.sollatra.retailbasemodule.api.data.retail.SearchPostApi
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import com.sollatra.torq_android_shared.utils.orDefault
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.RequestBody
import page.model.PageModel

@Instrumented
/**
 * Repository acts as a mediator, operations include:
 *
 * 1. Get requests (they encapsulate the logic of retrieving the data from the server)
 */
class MerlinSearchRepositoryImpl(
    private val merlinSearchApiService: SearchPostApi,
) : MerlinSearchRepository {

    companion object {}

    override suspend fun postSearch(
        postBackUrl: String,
        requestBody: RequestBody
    ): Result2<BaseMerlinSearchData>
       = request {
            // Fall back to the default refinements event when no post-back URL is given
            val url = when (postBackUrl.isNotNullOrEmpty()) {
                true -> postBackUrl
                false -> "/?event=search-refinements-changing&group=refinements"
            }
            merlinSearchApiService.postBackUrlForSearch(
                postBackUrl = url, requestBody = requestBody)
        }

    override suspend fun postSearchDetails(
        postBackUrl: String, requestBody: RequestBody): Result2<PageModel> = request {
        // Unlike the results and autocomplete calls, the post-back URL is passed on here without
        // removing a leading slash.
        merlinSearchApiService.postEventBackUrl(postBackUrl, requestBody)
    }

    override suspend fun getSearch(queryMap: Map<String, String>, requestBody: RequestBody): Result2<BaseMerlinSearchData>
      = request {
            // The group is fixed to "refinements", so only the query map and body vary per call.
            merlinSearchApiService.postSearchGroup(
               group = "refinements",
               queryMap  = queryMap,
               requestBody = requestBody
            )
        }

    override suspend fun postSearchResults(
        postBackUrl: String,
        requestBody: RequestBody
    ): Result2<BaseMerlinSearchData>
    = request {
        merlinSearchApiService.postSearchBackUrl(
         postBackUrl = postBackUrl.removePrefix("/"), requestBody = requestBody)
        }

    override suspend fun postAutoComplete(
        postBackUrl: String,
        requestBody: RequestBody
    ): Result2<TQAutoCompleteResponseData>
    = request {
        merlinSearchApiService.postBackUrlForAutoComplete(
         postBackUrl = postBackUrl.removePrefix("/"), requestBody = requestBody)
        }

    override suspend fun getUpdatedListing(
        event: String,
        group: String,
        queryMap: Map<String, String>,
        requestBody: RequestBody,
        postBackUrl: String
    ): Result2<PageModel> = request {
        merlinSearchApiService.postSearchEvents(
            group = group.orDefault("results"),
            event = event,
            queryMap = queryMap,
            requestBody = requestBody)
    }
}

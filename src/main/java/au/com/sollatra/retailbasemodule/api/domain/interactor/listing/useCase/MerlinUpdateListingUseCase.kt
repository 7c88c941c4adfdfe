/*
 * Requests an updated listing page from MerlinSearchRepository, sending the same JSON body by one
 * of two routes. The body is built first. Then, on the io dispatcher, a non-empty postBackUrl
 * selects the post-back endpoint. Otherwise the event and group are used, with query parameters
 * built from query and sort.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.listing.useCase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.TQUpdateListingRequest
import au.com.sollatra.retailbasemodule.utils.QueryParams
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import threading.DispatcherProvider
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import page.model.PageModel
import app.mapping.result.Result2
import app.repository.search.MerlinSearchRepository

@Instrumented
class MerlinUpdateListingUseCase(
    private val merlinSearchRepository: MerlinSearchRepository,
    private val schedulerProvider: DispatcherProvider,
) {
    suspend fun getUpdatedListing(
        postBackUrl: String?,
        event: String,
        group: String,
        query: String?,
        sort: String,
        groupPostBack: String,
        sharedGroupPostBack: String,
        data: Map<String, Map<String, Any?>>
    ): Result2<PageModel?> {
        val listingRequest = TQUpdateListingRequest(
            sharedGroupPostBack = sharedGroupPostBack,
            data = data,
            groupPostBack = groupPostBack,
        )
        // Gson serialization runs in the caller's context, before the dispatcher switch, and both
        // branches reuse this body.
        val jsonBody = Gson().toJson(listingRequest)
            .toRequestBody("application/json".toMediaTypeOrNull())

        return withContext(schedulerProvider.io) {

            // A post-back URL, when present, takes precedence over the event search
            if (!postBackUrl.isNullOrEmpty()) {
                merlinSearchRepository.postSearchDetails(
                    postBackUrl = postBackUrl,
                    requestBody = jsonBody
                )
            } else {
                val queryParams = QueryParams.buildSearchParams(
                    predicate = query ?: "",
                    sort = sort,
                )
                merlinSearchRepository.getUpdatedListing(
                    event = event,
                    group = group,
                    queryMap = queryParams,
                    requestBody = jsonBody
                )
            }
        }
    }

    companion object
}

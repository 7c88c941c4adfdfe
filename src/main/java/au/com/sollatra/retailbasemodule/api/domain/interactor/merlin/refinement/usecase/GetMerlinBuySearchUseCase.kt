/*
 * Sends a search request that carries refinement state. The post-back strings and nested data map
 * are wrapped in a request object and serialised to a JSON body by Gson. That body goes to the
 * search repository with query parameters built from the search text and sort, on the I/O
 * dispatcher. The repository's ApiResult is returned unchanged.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase

import threading.DispatcherProvider
import com.sollatra.torq_android_shared.utils.utf8Name
import app.mapping.result.ApiResult
import app.repository.search.MerlinSearchRepository
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinSearchData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.TQRefinementsNavigateRequest
import au.com.sollatra.retailbasemodule.utils.QueryParams
import com.google.gson.Gson
import java.util.HashMap
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class GetMerlinBuySearchUseCase(
    private val merlinSearchRepository: MerlinSearchRepository,
    private val schedulerProvider: DispatcherProvider
) {

    companion object {
        /**
         * Computed once and shared by every call; it supplies the charset part of the JSON content
         * type.
         */
        private val charsetParameter = "charset=" + String.utf8Name()
    }

    suspend fun getMerlinRefinements(
        query: String?,
        sort: String?,
        sharedGroupPostBack: String?,
        groupPostBack: String?,
        data: HashMap<String,
                HashMap<String, Any>>?
    ): ApiResult<BaseMerlinSearchData> {

        // The third constructor argument is left out, so the request object's own default fills
        // it.
        val jsonRequest = TQRefinementsNavigateRequest(
            groupPostBack,
            sharedGroupPostBack,
            data = data
        )

        // Serialisation runs on the caller's dispatcher; only parameter building and the
        // repository call below move to the I/O dispatcher.
        val body = Gson().toJson(jsonRequest).toRequestBody(
            ("application/json; " + charsetParameter).toMediaTypeOrNull()
        )
        return withContext(schedulerProvider.io) {
            // A null query becomes an empty string, so the params builder always gets text, while
            // sort may still be null.
            val params = QueryParams.buildSearchParams(query ?: "", sort)
            merlinSearchRepository.getSearch(
                params,
                body
            )
        }
    }
}

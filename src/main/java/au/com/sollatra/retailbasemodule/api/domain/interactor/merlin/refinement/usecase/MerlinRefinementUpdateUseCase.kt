/*
 * Posts a location update to a post-back URL and returns the refreshed search data. The post-back
 * strings and nested data map go into a request object. Gson turns that object into a JSON body
 * tagged with the utf8Name charset. The repository call runs on the I/O dispatcher.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase

import threading.DispatcherProvider
import com.sollatra.torq_android_shared.utils.utf8Name
import app.mapping.result.ApiResult
import app.repository.search.MerlinSearchRepository
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinSearchData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.TQRefinementsNavigateRequest
import com.google.gson.Gson
import java.util.HashMap
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MerlinRefinementUpdateUseCase(
    private val merlinSearchRepository: MerlinSearchRepository,
    private val schedulerProvider: DispatcherProvider
) {

    companion object {
        private val charsetParameter = "charset=" + String.utf8Name()
    }

    suspend fun postUpdateLocationWithGps(
        postBackUrl: String?,
        groupPostBack: String?,
        sharedGroupPostBack: String? = null,
        formPostBack: String? = null,
        data: HashMap<String,
                HashMap<String, Any>>?
    ): ApiResult<BaseMerlinSearchData> {
        val jsonRequest = TQRefinementsNavigateRequest(
            groupPostBack,
            sharedGroupPostBack,
            formPostBack,
            data
        )

        // The body is built before withContext, so serialisation happens on the calling
        // dispatcher.
        val body = Gson().toJson(jsonRequest).toRequestBody(
            ("application/json; " + charsetParameter).toMediaTypeOrNull()
        )
        return withContext(schedulerProvider.io) {
            // A null postBackUrl becomes an empty string, and the repository's ApiResult is
            // returned without mapping.
            merlinSearchRepository.postSearchResults(
                postBackUrl.orEmpty(),
                body
            )
        }
    }
}

/*
 * Two suspend calls post refinement state to a post-back URL: one for location autocomplete and
 * one for selecting a refinement. Each packs the three post-back strings and the nested data map
 * into the same request type and turns it into a JSON body with Gson. Each then switches to the
 * I/O dispatcher for the repository call and returns its ApiResult as is. The methods share
 * nothing but the constant charset string, so they can be called in any order.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase

import threading.DispatcherProvider
import com.sollatra.torq_android_shared.utils.utf8Name
import app.mapping.result.ApiResult
import app.repository.search.MerlinSearchRepository
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinSearchData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.TQRefinementsNavigateRequest
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import com.google.gson.Gson
import java.util.HashMap
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MerlinRefinementNavigationUseCase(
    private val merlinSearchRepository: MerlinSearchRepository,
    private val schedulerProvider: DispatcherProvider
) {

    companion object {
        private val charsetParameter = "charset=" + String.utf8Name()
    }

    /**
     * sharedGroupPostBack and formPostBack default to null, so a caller with only a group
     * post-back can omit them.
     */
    suspend fun postAutoCompleteLocationData(
        postBackUrl: String?,
        groupPostBack: String?,
        sharedGroupPostBack: String? = null,
        formPostBack: String? = null,
        data: HashMap<String,
                HashMap<String, Any>>?
    ): ApiResult<TQAutoCompleteResponseData> {
        // The arguments are positional, so their order must match the request constructor's
        // parameter order.
        val jsonRequest = TQRefinementsNavigateRequest(
            groupPostBack,
            sharedGroupPostBack,
            formPostBack,
            data
        )

        // If the media type string did not parse, toMediaTypeOrNull would give null and the body
        // would carry no content type.
        val body = Gson().toJson(jsonRequest).toRequestBody(
            ("application/json; " + charsetParameter).toMediaTypeOrNull()
        )
        return withContext(schedulerProvider.io) {
            // A null postBackUrl is passed on as an empty string instead of failing here.
            merlinSearchRepository.postAutoComplete(
                postBackUrl.orEmpty(),
                body
            )
        }
    }

    /**
     * Builds the body the same way as postAutoCompleteLocationData, but calls postSearch and reads
     * the response as search data.
     */
    suspend fun postRefinementSelectData(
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

        val body = Gson().toJson(jsonRequest).toRequestBody(
            ("application/json; " + charsetParameter).toMediaTypeOrNull()
        )
        return withContext(schedulerProvider.io) {
            merlinSearchRepository.postSearch(
                postBackUrl.orEmpty(),
                body
            )
        }
    }
}

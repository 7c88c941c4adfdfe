/*
 * Turns form requests into suspend calls that return the repository's Result2 unchanged, with no
 * mapping or error handling added here. Each method forwards to exactly one repository request: a
 * fetch with a store header, a posted body with or without that header, a typed generic post, or
 * an autocomplete lookup. The methods share no state beyond the two injected dependencies, so they
 * may be called in any order.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase

import threading.DispatcherProvider
import app.mapping.result.Result2
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.generic.GenericRepoTypes
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import kotlinx.coroutines.withContext
import merlin.repository.MerlinRepository
import okhttp3.RequestBody

/**
 * Every call runs on the provider's io dispatcher; the arguments go to the repository unchecked,
 * and it decides how to handle them.
 */
@Instrumented
class MerlinGenericFormUseCase(
    private val formRepository: MerlinRepository,
    private val schedulerProvider: DispatcherProvider,
) {

    /**
     * Only the url and store header are forwarded; there is no request body.
     */
    suspend fun getForm(url: String, clientStoreHeader: String): Result2<MerlinDataListData> = withContext(schedulerProvider.io) {
        return@withContext formRepository.requestListByStoreHeader(
            url,
            clientStoreHeader,
        )
    }

    /**
     * This overload differs from the next one only by omitting the store header, so it calls
     * requestListWithBody instead.
     */
    suspend fun postForm(url: String, requestBody: RequestBody): Result2<MerlinDataListData> = withContext(schedulerProvider.io) {
        return@withContext formRepository.requestListWithBody(
            url,
            requestBody,
        )
    }

    suspend fun postForm(
        url: String,
        requestBody: RequestBody,
        clientStoreHeader: String,
    ): Result2<MerlinDataListData> = withContext(schedulerProvider.io) {
        return@withContext formRepository.requestListWithBodyAndHeader(
            url,
            requestBody,
            clientStoreHeader,
        )
    }

    /**
     * The result type is a star projection, so callers must know which payload their
     * GenericRepoTypes value produces and cast it themselves.
     */
    suspend fun postFormGeneric(type: GenericRepoTypes, url: String, requestBody: RequestBody): Result2<*> = withContext(schedulerProvider.io) {
        return@withContext formRepository.requestGeneric(
            type,
            url,
            requestBody,
        )
    }

    /**
     * The same url-and-body shape as postForm, but it yields autocomplete response data instead of
     * a list.
     */
    suspend fun postLocationLookup(url: String, requestBody: RequestBody): Result2<TQAutoCompleteResponseData> = withContext(schedulerProvider.io) {
        return@withContext formRepository.requestAutoComplete(
            url,
            requestBody,
        )
    }
}

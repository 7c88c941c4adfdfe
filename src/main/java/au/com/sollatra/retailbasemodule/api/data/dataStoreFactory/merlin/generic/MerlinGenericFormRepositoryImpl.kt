/*
 * Sends Merlin form and list requests to PostRequestApi endpoints, and wraps each call in request
 * so that callers receive a Result2. Most methods pass the url and body straight through.
 * requestGeneric picks the endpoint from a GenericRepoTypes value, and
 * requestListWithBodyAndHeader picks it by whether a store header is present. Both list endpoints
 * yield MerlinDataListData, so callers see one result type whichever endpoint answers.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.generic

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.data.retail.PostRequestApi
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import merlin.repository.MerlinRepository
import okhttp3.RequestBody
import app.mapping.result.Result2

class MerlinGenericFormRepositoryImpl(private val apiService: PostRequestApi) : MerlinRepository {
    /**
     * The when lists both enum values and has no else branch, so adding a GenericRepoTypes value
     * forces a new branch here. The result is typed Any? so that either endpoint's response fits.
     */
    override suspend fun requestGeneric(
        type: GenericRepoTypes,
        url: String,
        requestBody: RequestBody
    ): Result2<Any?> {
        return request {
            when (type) {
                GenericRepoTypes.BASE_MERLIN_STOCK_LISTING_DATA ->
                    apiService.postUrlForWeResult(url, requestBody)

                GenericRepoTypes.BASE_MERLIN_HOME_DATA -> apiService.postUrlForVeResult(
                    url,
                    requestBody
                )
            }
        }
    }

    override suspend fun requestListWithBody(
        url: String,
        requestBody: RequestBody
    ): Result2<MerlinDataListData> {
        return request {
            apiService.postUrlForDataList(url, requestBody)
        }
    }

    /**
     * No request body is sent here; only the url and the store header reach the API.
     */
    override suspend fun requestListByStoreHeader(
        url: String,
        clientStoreHeader: String
    ): Result2<MerlinDataListData> {
        return request {
            apiService.getUrlWithStoreHeader(url, clientStoreHeader)
        }
    }

    override suspend fun requestListWithBodyAndHeader(
        url: String,
        requestBody: RequestBody,
        clientStoreHeader: String
    ): Result2<MerlinDataListData> {
        // An empty header uses the post without a header.
        return request {
            // Without a store header the plain post endpoint is used
            if (!clientStoreHeader.isNullOrEmpty()) {
                apiService.postUrlWithStoreHeader(url, requestBody, clientStoreHeader)
            } else {
                apiService.postUrlForDataList(url, requestBody)
            }
        }
    }

    override suspend fun requestAutoComplete(
        url: String,
        requestBody: RequestBody
    ): Result2<TQAutoCompleteResponseData> {
        return request {
            apiService.postUrlForAutoComplete(url, requestBody)
        }
    }
}

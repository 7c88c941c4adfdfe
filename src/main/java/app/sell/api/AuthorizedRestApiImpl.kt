/*
 * Sends authorized seller calls through SellerApi's generic post and fetch methods, adding the
 * "Bearer " prefix to the token and passing each uri through normalizeSellerApiUrl.
 */
package app.sell.api

import app.injection.getHostBridge
import app.ui2.normalizeSellerApiUrl
import au.com.sollatra.basemodule.AppContextProvider
import okhttp3.RequestBody
import sellerapi.SellerApi

class AuthorizedRestApiImpl(private val globalRestApiService: SellerApi) : AuthorizedRestApi {

    private val token = AppContextProvider.getAppContext()
        ?.let { context -> context.getHostBridge() }?.getToken()

    override suspend fun <T> postRequest(auth: String, uri: String, memberId: String, body: RequestBody): T {
        // Callers pass the bare token because the prefix is added here, so an already prefixed
        // token would be doubled.
        return globalRestApiService.postGenericData("Bearer $auth", uri.normalizeSellerApiUrl(), memberId, body)
    }

    override suspend fun <T> getRequest(auth: String, uri: String, params: Map<String, String>): T {
        return globalRestApiService.fetchGenericData("Bearer $auth", uri.normalizeSellerApiUrl(), params)
    }

}

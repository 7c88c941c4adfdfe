/*
 * Declares generic authorized POST and GET calls whose result type the caller chooses.
 */
package app.sell.api

import okhttp3.RequestBody

interface AuthorizedRestApi {

    suspend fun <T> postRequest(auth: String, uri: String, memberId: String, body: RequestBody): T

    suspend fun <T> getRequest(auth: String, uri: String, params: Map<String, String>): T

}

/*
 * Wraps AuthorizedRestApi GET and POST calls in cold flows that emit the single repository result.
 * The caller picks the result type T.
 */
package au.com.sollatra.globalsellmodule.domain.usecase

import app.extensions.utf8Name
import app.sell.api.AuthorizedRestApi
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@Instrumented
class GenericRequestUseCase constructor(
    private val repository: AuthorizedRestApi,
) {

    fun <T> getRequest(auth: String, url: String, params: Map<String, String>?): Flow<T?> {
        return flow {
            // A null params map becomes an empty map. The request runs again each time the flow is
            // collected.
            emit(repository.getRequest(auth, url, params ?: emptyMap()))
        }
    }

    fun <T> postRequest(auth: String, url: String, memberId: String, jsonObject:JSONObject): Flow<T?> {
        // The JSON is serialized when postRequest is called, not when the flow is collected, so
        // every collector sends this same body. toMediaTypeOrNull yields null if the string fails
        // to parse.
        val requestBody =
            jsonObject.toString().toRequestBody("application/json; charset=${String.utf8Name}".toMediaTypeOrNull())
        return flow {
            emit(repository.postRequest(auth, url, memberId, requestBody))
        }
    }
}

package au.com.sollatra.basemodule.api

import android.content.Context
import android.util.Log
import au.com.sollatra.basemodule.AppStrings
import au.com.sollatra.basemodule.util.NameModules
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException

/**
 * Sends requests on with the app's shared headers ([RequestHeaders]) and the interceptor's own,
 * and reads what a failed call tells about its error.
 */
object ApiRequestHelper {
    private const val TAG = "ApiRequestHelper"
    private const val MODULE_HEADER = "x-csn-module"
    private const val API_SECRET_HEADER = "apisecret"

    /**
     * The shared headers come first (the merlin-only ones only when [isMerlin]); a header the
     * interceptor sets itself replaces a shared one of the same name.
     */
    fun proceedWithHeaders(
        chain: Interceptor.Chain,
        headers: Map<String, String>,
        isMerlin: Boolean = false,
        module: NameModules? = null
    ): Response {
        val builder = chain.request().newBuilder()
        builder.applyHeaders(RequestHeaders().getHeaders(isMerlin).mapKeys { it.key.id })
        builder.applyHeaders(headers)
        module?.let { builder.header(MODULE_HEADER, it.id) }
        return chain.proceed(builder.build())
    }

    fun proceed(chain: Interceptor.Chain, headers: Map<String, String>, isMerlin: Boolean = false): Response =
        proceedWithHeaders(chain, headers, isMerlin)

    /** As [proceedWithHeaders], with the API key and secret added. */
    fun proceedWithApiCredentials(
        chain: Interceptor.Chain,
        apiSecret: String,
        apiKey: String,
        headers: Map<String, String> = emptyMap(),
        isMerlin: Boolean = false
    ): Response = proceedWithHeaders(
        chain,
        headers + mapOf(HeadersType.API_KEY.id to apiKey, API_SECRET_HEADER to apiSecret),
        isMerlin
    )

    fun logErrorResponse(response: retrofit2.Response<*>) {
        Log.e(TAG, "${response.code()} ${response.message()} ${response.raw().request.url}")
    }

    /**
     * The message of the error body's "message" for an HTTP error, the default error text for a
     * failed connection, else the throwable's own message.
     */
    fun parseError(context: Context, throwable: Throwable): ParsedError {
        val message = when (throwable) {
            is HttpException -> throwable.response()?.errorBody()?.string()?.let { body ->
                runCatching { JSONObject(body).optString("message") }.getOrNull()?.takeIf { it.isNotBlank() }
            } ?: throwable.message()
            is IOException -> context.getString(AppStrings.defaultErrorMessage)
            else -> throwable.message ?: context.getString(AppStrings.defaultErrorMessage)
        }
        return ParsedError(message, (throwable as? HttpException)?.code())
    }

    data class ParsedError(val message: String?, val httpCode: Int?) {
        fun toError(): String? = message
    }

    private fun Request.Builder.applyHeaders(headers: Map<String, String>) {
        headers.forEach { (name, value) -> header(name, value) }
    }
}

fun proceedWithHeaders(chain: Interceptor.Chain, headers: Map<String, String>, isMerlin: Boolean = false): Response =
    ApiRequestHelper.proceedWithHeaders(chain, headers, isMerlin)

fun Interceptor.Chain.proceedWithHeaders(
    headers: Map<String, String>,
    isMerlin: Boolean = false,
    module: NameModules? = null
): Response = ApiRequestHelper.proceedWithHeaders(this, headers, isMerlin, module)

/*
 * Rewrites HTTP responses by rule after the network call, and offers helpers that read a response
 * body without consuming it. intercept proceeds once, then tests each ResponseRule in list order.
 * The first rule that matches replaces the status code, body and message. ResponseBodyUtil gunzips
 * gzip-encoded bodies from a peeked source and returns a size-limited text copy, which lets checks
 * inspect a body and still leave it readable.
 */
package au.com.sollatra.basemodule.api.data.interceptor

import android.content.Context

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.GzipSource
import okio.buffer

/**
 * ResponseHttpInterceptor
 *
 * [Interceptor] for modifying [Response] body given a list of [ResponseRule] and a [Context]
 *
 */
class ResponseHttpInterceptor(
    private val context: Context,
    private val conditions: List<ResponseRule>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        var response = chain.proceed(request)
        // For each condition and their corresponding modifier & errorCode...
        for ((code, msg, condition, modifier) in conditions) {
            // If the condition satisfied, modify response and stop at the first match
            if (condition(response)) {
                // The condition and the modifier both receive the unmodified network response.
                // When the rule has no message, statusMessage supplies one: a rule of (422, null,
                // …) ends with the message "Unprocessable Entity".
                response = response.newBuilder()
                    .code(code)
                    .body(modifier.invoke(response))
                    .message(msg ?: statusMessage(code))
                    .build()
                break
            }
        }
        return response
    }

    /**
     * intercept destructures these fields by position, so their order (code, message, condition,
     * modifier) must not change.
     */
    data class ResponseRule(
        val newStatusCode: Int,
        val errorMessage: String?,
        val condition: (Response) -> Boolean,
        val modifier: (Response) -> ResponseBody,
    )

    /**
     * Any code not listed here, for example 418, gets "Generic Error".
     */
    private fun statusMessage(statusCode: Int): String = when (statusCode) {
        400 -> "Bad Request"
        401 -> "Unauthorized"
        403 -> "Forbidden"
        422 -> "Unprocessable Entity"
        500 -> "Internal Server Error"
        else -> "Generic Error"
    }

    companion object ResponseBodyUtil {
        private fun isGzipped(response: Response): Boolean =
            "gzip".equals(
                response.header("Content-Encoding"),
                ignoreCase = true,
            )

        /**
         * Decompresses when needed, then peekBody copies at most maxLength bytes (1024 by default)
         * and leaves the original body unread for later consumers.
         */
        fun readBody(
            response: Response,
            maxLength: Long = 1024L,
        ): String = response.decompress().peekBody(maxLength).string()

        /**
         * Returns a copy with a decoded body only when Content-Encoding is gzip, compared
         * case-insensitively. A null body, or any exception while decoding, leaves the original
         * response unchanged.
         */
        private fun Response.decompress(): Response {
            var res = this
            if (isGzipped(res)) {
                try {
                    res.body?.apply {
                        // peek() reads through a view of the buffered source, so the network body
                        // is not consumed.
                        val gzipSource =
                            GzipSource(
                                source().peek(),
                            )
                        // The whole decompressed body is read into memory as UTF-8, even when
                        // readBody later keeps only the first 1024 bytes.
                        val decodedResponseBody =
                            gzipSource.buffer().readUtf8()?.toResponseBody(
                                contentType(),
                            )

                        // The encoding and length headers describe the compressed bytes, so they
                        // are removed from the decoded copy.
                        val headers =
                            res.headers
                                .newBuilder()
                                .removeAll("Content-Encoding")
                                .removeAll("Content-Length")
                                .build()

                        res = res.newBuilder()
                            .headers(headers)
                            .body(decodedResponseBody)
                            .message(res.message)
                            .build()
                    }
                } catch (exception: Exception) {
                    // Keep the original response if it cannot be decompressed
                }
            }
            return res
        }
    }
}

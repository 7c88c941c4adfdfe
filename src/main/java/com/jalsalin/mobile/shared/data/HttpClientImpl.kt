/*
 * Performs blocking HttpURLConnection requests on the IO dispatcher and wraps the outcome in an
 * HttpResponse. send checks that the host resolves, opens the connection, applies headers and any
 * body, follows one 3xx Location by reopening, then reads the body as UTF-8 text and collects the
 * headers. Setup failures surface as IllegalArgumentException, including an unresolvable host, a
 * non-HTTP URL or an unreadable response code.
 */
package com.jalsalin.mobile.shared.data

import app.config7.CoroutineDispatchers
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import logging.Logger
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URI
import java.net.URLEncoder
import java.net.UnknownHostException
import kotlinx.coroutines.withContext

@Instrumented
class HttpClientImpl(
    private val dispatchers: CoroutineDispatchers,
) : HttpClient {
    /**
     * Reads the status code, logging and converting an IOException into IllegalArgumentException
     * so callers see the exception type declared on HttpClient.get.
     */
    private val HttpURLConnection.responseCodeSafe: Int
        @Throws(IllegalArgumentException::class)
        get() = try {
            responseCode
        } catch (e: IOException) {
            val msg = "Error getting URL response code: ${e.message}"
            Logger.w(msg, e)
            throw IllegalArgumentException(e)
        }

    /**
     * A literal plus is already encoded as %2B, so only space-derived pluses are replaced; for
     * example "a b&c" becomes "a%20b%26c".
     */
    override fun urlEncode(value: String): String = URLEncoder.encode(value, "UTF-8")
        // Encode spaces as `%20` rather than `+`.
        .replace("+", "%20")

    override suspend fun send(
        request: HttpRequest,
    ): HttpResponse = withContext(dispatchers.io) {
        var url = URI.create(request.url).toURL()

        val method = request.method

        Logger.d("$method ${request.url}")

        // Resolving first turns an unknown host into IllegalArgumentException before any
        // connection is opened.
        try {
            // Check host name resolution.
            InetAddress.getByName(url.host)
        } catch (e: UnknownHostException) {
            val msg = "Unknown host: ${url.host}"
            Logger.w(msg, e)
            throw IllegalArgumentException(msg)
        }

        // A URL whose connection is not an HttpURLConnection fails the safe cast and is rejected.
        var connection: HttpURLConnection = URLConnectionInstrumentation.openConnection(url.openConnection()) as? HttpURLConnection  ?: throw IllegalArgumentException("Unsupported URL: $url")
        connection.requestMethod = method

        // Enable automatic redirect handling.
        connection.instanceFollowRedirects = true

        request.headers?.forEach { entry ->
            connection.setRequestProperty(entry.key, entry.value)
        }

        request.body?.let { body ->
            try {
                // doOutput must be enabled before outputStream is requested; a write IOException
                // is only logged, so the code still goes on to read a response.
                connection.doOutput = true
                val outputStream = connection.outputStream
                OutputStreamWriter(outputStream, Charsets.UTF_8)
                    .buffered()
                    .use { writer ->
                        writer.write(body)
                        writer.flush()
                    }
            } catch (e: IOException) {
                val msg = "Error writing request body: ${e.message}"
                Logger.w(msg, e)
            } finally {
                // Close the output stream.
                runCatching { connection.outputStream.close() }
            }
        }

        val responseCode = connection.responseCodeSafe

        // Follow a 3xx redirect manually.
        val newLocation = connection.getHeaderField("Location")
        if (responseCode in 300..399 && newLocation != null) {

            url = url.toURI().resolve(newLocation).toURL() ?: throw IllegalArgumentException("Invalid redirect URL: $newLocation")

            Logger.d("Redirecting to: $newLocation")

            // Create new connection with the redirected URL.
            connection.disconnect()
            connection = (URLConnectionInstrumentation.openConnection(url.openConnection()) as? HttpURLConnection) ?: throw IllegalArgumentException("Unsupported URL: $url")
        }

        // On a reopened connection this read sends the new request; otherwise it returns the
        // already-fetched code.
        val responseStatusCode = connection.responseCodeSafe

        Logger.d("RESPONSE: ${responseStatusCode}")

        val responseBody = try {
            BufferedReader(
                InputStreamReader(connection.inputStream, Charsets.UTF_8),
                DEFAULT_BUFFER_SIZE,
            ).use { reader ->
                reader.readText()
            }
        } catch (e: IOException) {
            // For a 2xx status a read failure is rethrown; otherwise, since HttpURLConnection
            // throws on error statuses, it is only logged and the response is still returned.
            if (responseStatusCode in 200..299) throw IllegalArgumentException(e)
            val msg = "Error reading response: ${e.message}"
            Logger.w(msg, e)
        } finally {
            connection.disconnect()
        }

        // Values of a repeated header are joined with ", ".
        val headers = connection.headerFields.entries.associate { entry ->
            entry.key to entry.value.joinToString(", ")
        }

        HttpResponse(
            request = request,
            status = responseStatusCode,
            headers = headers,
            rawContent = responseBody,
        )
    }
}

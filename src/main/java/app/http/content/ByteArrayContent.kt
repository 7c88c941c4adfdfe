/*
 * Wraps a fixed byte array as outgoing content with optional content type and status, and reports
 * its length as the array size.
 */
package app.http.content

import com.newrelic.agent.android.instrumentation.Instrumented
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode

@Instrumented
public class ByteArrayContent(
    override val bytes: ByteArray,
    override val contentType: ContentType? = null,
    override val status: HttpStatusCode? = null
): OutgoingContent.ByteContent() {
    override val contentLength: Long?
        get() = bytes.size.toLong()
}

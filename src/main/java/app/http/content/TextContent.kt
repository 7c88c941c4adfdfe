/*
 * Holds a string as outgoing bytes, encoded once when the object is built.
 */
package app.http.content

import io.ktor.utils.io.core.toByteArray
import com.newrelic.agent.android.instrumentation.Instrumented
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.charset

@Instrumented
public class TextContent(
    private val text: String,
    override val contentType: ContentType,
    override val status: HttpStatusCode? = null
) : OutgoingContent.ByteContent() {

    // Encoded with the content type's charset, or UTF-8 when it has none
    override val bytes: ByteArray = text.toByteArray(
        contentType.charset() ?: Charsets.UTF_8
    )

    /**
     * Counts encoded bytes, not characters, so multi-byte text reports more than text.length.
     */
    override val contentLength: Long?
        get() = bytes.size.toLong()

    /**
     * Shows at most the first 30 characters of the text.
     */
    override fun toString(): String = "TextContent[$contentType] \"${text.take(30)}\""
}

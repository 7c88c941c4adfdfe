/*
 * Defines the closed set of outgoing content shapes: bytes held in memory, a channel to read from,
 * a writer into a channel, a wrapper that forwards to another content, and no body. The base class
 * returns a null type, length and status and empty headers, and each subclass overrides only what
 * it knows.
 */
package app.http.content

import com.newrelic.agent.android.instrumentation.Instrumented
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode

@Instrumented
public sealed class OutgoingContent {
    public open val contentType: ContentType? get() = null

    /**
     * Null means the length is unknown.
     */
    public open val contentLength: Long? get() = null

    public open val status: HttpStatusCode? get() = null

    public open val headers: Headers get() = Headers.Empty

    @Instrumented
    public abstract class ByteContent: OutgoingContent() {
        public abstract val bytes: ByteArray
    }
    @Instrumented
    public abstract class ReadChannelContent: OutgoingContent() {
        public abstract val readChannel: ByteReadChannel
    }
    @Instrumented
    public abstract class WriteChannelBase: OutgoingContent() {
        public abstract suspend fun writeTo(channel: ByteWriteChannel)
    }
    /**
     * Every property forwards to delegate, so reading any of them before delegate is assigned
     * throws UninitializedPropertyAccessException.
     */
    @Instrumented
    public abstract class DelegatingContent protected constructor(): OutgoingContent() {
        internal lateinit var delegate: OutgoingContent

        override val contentType: ContentType?
            get() = delegate.contentType

        override val contentLength: Long?
            get() = delegate.contentLength

        override val status: HttpStatusCode?
            get() = delegate.status

        override val headers: Headers
            get() = delegate.headers

        internal abstract fun wrapDelegate(delegate: OutgoingContent): DelegatingContent
    }
    @Instrumented
    public abstract class NoContent: OutgoingContent()
}

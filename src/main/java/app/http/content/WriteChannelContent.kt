/*
 * Outgoing content whose body is produced on demand by a suspending block run against the target
 * channel.
 */
package app.http.content

import com.newrelic.agent.android.instrumentation.Instrumented
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode

@Instrumented
public class WriteChannelContent(
    private val body: suspend ByteWriteChannel.() -> Unit,
    override val contentType: ContentType?,
    override val status: HttpStatusCode? = null,
    override val contentLength: Long? = null
): OutgoingContent.WriteChannelBase() {
    override suspend fun writeTo(channel: ByteWriteChannel) {
        // The block runs with the channel as its receiver, once for each writeTo call.
        channel.body()
    }
}

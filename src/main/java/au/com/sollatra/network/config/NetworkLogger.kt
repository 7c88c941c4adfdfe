/*
 * Passes each Ktor network log line to LogInstrumentation.d at debug level under the NetworkLogger
 * tag. It is installed only when network logs are enabled.
 */
package au.com.sollatra.network.config

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import io.ktor.client.plugins.logging.Logger

@Instrumented
internal class NetworkLogger : Logger {
    private val tag = "NetworkLogger"

    override fun log(message: String) {
        LogInstrumentation.d(tag, message)
    }
}

/*
 * Failure carried by NetworkApiExecutor results; the reason becomes the exception message.
 */
package au.com.sollatra.network.config

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HttpException(private val statusCode: Int, private val reason: String) : Exception(reason)

/*
 * An unchecked exception with no message or cause, so only its type tells it apart.
 */
package au.com.sollatra.basemodule.api.data.commons

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RestAPIErrorException : RuntimeException()

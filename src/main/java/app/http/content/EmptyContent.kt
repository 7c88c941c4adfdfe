/*
 * Declares a singleton object with no members that does not extend OutgoingContent.
 */
package app.http.content

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object EmptyContent

/*
 * Empty marker interface with no methods, carrying only the instrumentation annotation.
 */
package app.hooks;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface Tagged {
}

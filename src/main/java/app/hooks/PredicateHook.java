/*
 * Single-method callback that decides whether one string value is accepted.
 */
package app.hooks;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface PredicateHook {
    boolean accepts(String value);
}

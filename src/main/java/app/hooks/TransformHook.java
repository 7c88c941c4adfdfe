/*
 * Single-method callback that maps one ValueSet to a resulting ValueSet.
 */
package app.hooks;

import com.newrelic.agent.android.instrumentation.Instrumented;

import values.ValueSet;

@Instrumented
public interface TransformHook {
    ValueSet transform(ValueSet values);
}

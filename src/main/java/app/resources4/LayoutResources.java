/*
 * Holds one fixed integer layout id as a public compile-time constant.
 */
package app.resources4;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class LayoutResources {
    public static final int layoutId = 2131558441;
}

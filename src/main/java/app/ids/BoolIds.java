/*
 * One fixed int constant, copied into readers at compile time.
 */
package app.ids;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class BoolIds {
    public static final int boolId = 2131296271;
}

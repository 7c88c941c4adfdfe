/*
 * Holds three fixed integer style resource ids as public compile-time constants, usable in switch
 * labels.
 */
package app.resources4;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class StyleResources {
    public static final int styleOne = 2132017182;
    public static final int styleTwo = 2132017459;
    public static final int styleThree = 2132017564;
}

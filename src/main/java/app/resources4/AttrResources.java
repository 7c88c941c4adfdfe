/*
 * Holds two fixed integer attribute resource ids as public compile-time constants.
 */
package app.resources4;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class AttrResources {
    public static final int themeAttrStart = 2130772033;
    public static final int themeAttrEnd = 2130772036;
}

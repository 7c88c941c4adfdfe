/*
 * Holds two named int constants for strings, so callers refer to them by name.
 */
package au.com.sollatra.notificationsmodule;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class StringIds {
    public static final int stringOne = 2132018124;
    public static final int stringTwo = 2132018262;
}

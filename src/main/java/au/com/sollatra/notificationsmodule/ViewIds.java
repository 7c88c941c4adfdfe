/*
 * Holds two named int constants for view ids, so callers refer to them by name.
 */
package au.com.sollatra.notificationsmodule;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewIds {
    public static final int viewIdOne = 2131362342;
    public static final int viewIdTwo = 2131362950;
}

/*
 * Holds one static check, isEnabled, which returns true on every call without reading any state.
 */
package au.com.sollatra.integrations.permissions;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class PermissionsAlwaysTrue {

    /**
     * Always returns true.
     */
    public static boolean isEnabled() {
        return true;
    }
}

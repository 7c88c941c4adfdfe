/*
 * Has no inputs or fields; isEnabled returns true on every call.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinHomeFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

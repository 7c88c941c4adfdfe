/*
 * Has no state or input, so isEnabled returns true on every call.
 */
package au.com.sollatra.buyingmodule.ui.merlin.generic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinGenericFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

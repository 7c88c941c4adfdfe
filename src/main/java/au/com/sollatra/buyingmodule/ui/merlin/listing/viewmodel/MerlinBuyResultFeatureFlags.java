/*
 * Has no fields or parameters; isEnabled returns true on every call.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinBuyResultFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

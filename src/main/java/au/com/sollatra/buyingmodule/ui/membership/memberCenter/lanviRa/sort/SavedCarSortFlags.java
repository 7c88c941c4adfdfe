/*
 * Feature switch for saved-car sorting; isEnabled always returns true.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.sort;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SavedCarSortFlags {

    public static boolean isEnabled() {
        return true;
    }
}

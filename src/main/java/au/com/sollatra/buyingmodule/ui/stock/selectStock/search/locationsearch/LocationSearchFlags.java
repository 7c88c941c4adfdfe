/*
 * Reports the location search feature as on; isEnabled always returns true.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class LocationSearchFlags {

    public static boolean isEnabled() {
        return true;
    }

}

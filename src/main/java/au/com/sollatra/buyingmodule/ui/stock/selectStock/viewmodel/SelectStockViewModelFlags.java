/*
 * Reports the select stock view model feature as on; isEnabled always returns true.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SelectStockViewModelFlags {

    public static boolean isEnabled() {
        return true;
    }

}

/*
 * Exposes one static check, isEnabled, which stores true in a local and returns it, so every call
 * yields true.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class DetailViewModelEnabled {

    public static boolean isEnabled() {
        boolean value;
        value = true;
        return value;
    }
}

/*
 * Holds one static check, isEnabled, which returns true on every call without reading any state.
 */
package au.com.sollatra.globalsellmodule.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewModelAlwaysTrueK {

    /**
     * Always returns true.
     */
    public static boolean isEnabled() {
        return true;
    }
}

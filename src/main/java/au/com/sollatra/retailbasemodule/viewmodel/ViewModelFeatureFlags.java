/*
 * Reports whether the view model feature is on; isEnabled always returns true.
 */
package au.com.sollatra.retailbasemodule.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewModelFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Marks the preferences feature as available; isAvailable returns true unconditionally and keeps
 * no state.
 */
package au.com.sollatra.myaccountmodule.ui.preferences.viewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class PreferencesAvailabilityA {
    public static boolean isAvailable() {
        return true;
    }
}

/*
 * isEnabled always returns true, and there is no state that could change it.
 */
package com.sollatra.hmc.ui.viewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewModelFlags {

    public static boolean isEnabled() {
        return true;
    }
}

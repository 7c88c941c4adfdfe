/*
 * Exposes one static check, isEnabled, whose result is always true.
 */
package com.sollatra.au.globalmembershipmodule.ui.enter.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class EnterViewModelFlags {

    public static boolean isEnabled() {
        return true;
    }
}

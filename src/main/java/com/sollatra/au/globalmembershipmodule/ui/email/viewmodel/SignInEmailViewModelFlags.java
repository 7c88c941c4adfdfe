/*
 * Holds a single static check, isEnabled, which always returns true.
 */
package com.sollatra.au.globalmembershipmodule.ui.email.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SignInEmailViewModelFlags {

    public static boolean isEnabled() {
        return true;
    }
}

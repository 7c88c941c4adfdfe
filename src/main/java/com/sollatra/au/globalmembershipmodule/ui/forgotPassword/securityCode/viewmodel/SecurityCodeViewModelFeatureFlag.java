/*
 * Fixed feature toggle: isEnabled takes no input and returns true on every call.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SecurityCodeViewModelFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Holds one static check, isEnabled, that unconditionally returns true.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ResetPasswordViewModelFlags {

    public static boolean isEnabled() {
        return true;
    }
}

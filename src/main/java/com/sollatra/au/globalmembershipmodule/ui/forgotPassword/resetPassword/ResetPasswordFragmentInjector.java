/*
 * Lets Hilt_ResetPasswordFragment inject a ResetPasswordFragment through its cast component
 * object.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface ResetPasswordFragmentInjector {
    void inject(ResetPasswordFragment activity);
}

/*
 * Injection entry point: Hilt_SecurityCodeFragment casts its generated component to this type and
 * calls it.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SecurityCodeFragmentInjector {
    void injectSecurityCodeFragment(SecurityCodeFragment securityCodeFragment);
}

/*
 * Injection entry point: Hilt_SignInPasswordFragment casts its generated component to this type
 * and calls it once.
 */
package com.sollatra.au.globalmembershipmodule.ui.password;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SignInPasswordFragmentInjector {
    void injectSignInPasswordFragment(SignInPasswordFragment signInPasswordFragment);
}

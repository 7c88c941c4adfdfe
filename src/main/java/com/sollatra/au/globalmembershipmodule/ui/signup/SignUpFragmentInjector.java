/*
 * Hilt_SignUpFragment casts its component to this to inject itself once.
 */
package com.sollatra.au.globalmembershipmodule.ui.signup;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SignUpFragmentInjector {
  void inject(SignUpFragment signUpFragment);
}

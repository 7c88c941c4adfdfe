/*
 * Contract that Hilt_TwoFactorCodeFragment casts its generated component to before injecting
 * itself.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.twofactor;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface TwoFactorCodeFragmentInjector {
  void inject(TwoFactorCodeFragment twoFactorCodeFragment);
}

package com.sollatra.au.globalmembershipmodule.ui.profile.email;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Whatever the fragment component is must implement this, or the cast in Hilt_VerifyEmailFragment.inject() fails.
 */
@Instrumented
public interface VerifyEmailFragmentInjector {
  void inject(VerifyEmailFragment verifyEmailFragment);
}

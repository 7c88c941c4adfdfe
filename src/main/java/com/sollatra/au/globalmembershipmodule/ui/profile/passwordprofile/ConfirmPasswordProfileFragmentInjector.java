package com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Whatever the fragment component is must implement this, or the cast in Hilt_ConfirmPasswordProfileFragment.inject() fails.
 */
@Instrumented
public interface ConfirmPasswordProfileFragmentInjector {
  void inject(ConfirmPasswordProfileFragment confirmPasswordProfileFragment);
}

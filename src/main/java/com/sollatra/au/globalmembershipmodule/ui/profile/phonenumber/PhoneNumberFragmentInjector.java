package com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Whatever the fragment component is must implement this, or the cast in Hilt_PhoneNumberFragment.inject() fails.
 */
@Instrumented
public interface PhoneNumberFragmentInjector {
  void inject(PhoneNumberFragment phoneNumberFragment);
}

/*
 * Declares the inject call that Hilt_PostCodeFragment reaches by casting its generated component.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.postcode;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface PostCodeFragmentInjector {
  void inject(PostCodeFragment postCodeFragment);
}

/*
 * Hilt_HMCPageFragment casts its generated component to this to inject itself.
 */
package com.sollatra.hmc.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface HMCPageFragmentInjector {
  void inject(HMCPageFragment hmcpageFragment);
}

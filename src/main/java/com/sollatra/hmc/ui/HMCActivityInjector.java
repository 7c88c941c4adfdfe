/*
 * Declares a single inject method that takes an HMCActivity instance.
 */
package com.sollatra.hmc.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface HMCActivityInjector {
  void inject(HMCActivity hmcActivity);
}

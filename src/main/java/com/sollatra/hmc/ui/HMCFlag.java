/*
 * Exposes one static method, value(), which always returns true.
 */
package com.sollatra.hmc.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class HMCFlag {
  public static boolean value() {
    return true;
  }
}

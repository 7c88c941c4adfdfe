/*
 * Static value() always returns true; nothing else is declared.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.twofactor;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class TwoFactorCodeFlag {
  public static boolean value() {
    return true;
  }
}

/*
 * Reports a constant true from the static value(), with no inputs or state.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.postcode;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class PostCodeFlag {
  public static boolean value() {
    return true;
  }
}

/*
 * Reports buy search as enabled; isEnabled returns true on every call.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class BuySearchFeatureToggle {
  public static boolean isEnabled() {
    return true;
  }
}

/*
 * Reports the sell feature as enabled; isEnabled always returns true.
 */
package au.com.sollatra.buyingmodule.ui.merlin.sell;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SellFeatureToggle {
  public static boolean isEnabled() {
    return true;
  }
}
